/*
 * Closes the given Dialog when the clicked view is tapped, using dismiss, so no cancel listener
 * runs.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener5 implements View.OnClickListener {

	final StickerActivityPath9 activity;
	private final Dialog dialog;

	DismissDialogListener5( StickerActivityPath9 activity, Dialog dialog ) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick( View v ) {
		dialog.dismiss();
	}
}
