/*
 * Confirm-button handler for a delete dialog: it removes the given item from the sticker view,
 * redraws the view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmDeleteListener2 implements DialogInterface.OnClickListener {
	final StickerActivityPath8 activity;
	private final Object item;

	ConfirmDeleteListener2(StickerActivityPath8 Sticker_Activity, Object paramObject) {
		this.activity = Sticker_Activity;
		this.item = paramObject;
	}

	@Override
	@SuppressLint({ "InlinedApi" })
	public void onClick(DialogInterface dialog, int which) {
		// Any exception from removal or redraw is swallowed, and then cancel is skipped, so the
		// dialog stays open.
		try {
			this.activity.stickerView.removeItem(this.item);
			this.activity.stickerView.invalidate();
			dialog.cancel();
			return;
		} catch (Exception localException) {
		}
	}
}
