/*
 * Removes one sticker item from the canvas once the user confirms deletion in a dialog, then
 * redraws the view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DeleteStickerConfirmListener implements DialogInterface.OnClickListener {

	final StickerActivityPath9 activity;
	private final Object data;

	DeleteStickerConfirmListener(StickerActivityPath9 activity, Object data ) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick( DialogInterface dialog, int which ) {
		// If removeItem or invalidate throws, the exception is dropped and the dialog stays open,
		// because cancel is reached only after both succeed.
		try {
			activity.stickerView.removeItem( data );
			activity.stickerView.invalidate();
			dialog.cancel();
		} catch( Exception e ) {
		}
	}
}
