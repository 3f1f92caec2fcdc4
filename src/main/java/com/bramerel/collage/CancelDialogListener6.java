/*
 * Closes a dialog by cancelling it when its button is pressed; cancel also fires the dialog's
 * cancel listener, if one is set, before dismissing.
 */
package com.bramerel.collage;

import android.content.DialogInterface;

class CancelDialogListener6 implements DialogInterface.OnClickListener {
	
	final StickerActivityPath9 activity;

	CancelDialogListener6( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		dialog.cancel();
	}
}
