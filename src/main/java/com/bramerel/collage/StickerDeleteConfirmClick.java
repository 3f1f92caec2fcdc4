/*
 * Dialog button handler for deleting a sticker: it removes the given sticker from the sticker
 * view, redraws, and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class StickerDeleteConfirmClick implements DialogInterface.OnClickListener {
	final StickerActivityPath0 activity;
	private final Object sticker;

	StickerDeleteConfirmClick(StickerActivityPath0 stickeractivitypath0, Object obj) {
		activity = stickeractivitypath0;
		sticker = obj;
	}

	@SuppressLint({ "InlinedApi" })
	public void onClick(DialogInterface dialoginterface, int i) {
		// Exceptions are swallowed. Because cancel comes last, the dialog stays open if removal or
		// redraw throws.
		try {
			activity.stickerView.removeItem(sticker);
			activity.stickerView.invalidate();
			dialoginterface.cancel();
		} catch (Exception exception) {
		}
	}
}
