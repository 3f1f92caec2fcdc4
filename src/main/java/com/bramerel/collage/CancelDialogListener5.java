/*
 * Dialog button handler that only cancels the dialog it was clicked in, whichever button fired.
 */
package com.bramerel.collage;

import android.content.DialogInterface;

class CancelDialogListener5 implements DialogInterface.OnClickListener {
	final StickerActivityPath8 activity;

	CancelDialogListener5(StickerActivityPath8 Sticker_Activity) {
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
