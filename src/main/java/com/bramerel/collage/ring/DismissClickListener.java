/*
 * Click handler that only closes the dialog it was built with; onClick never uses the stored
 * activity reference.
 */
package com.bramerel.collage.ring;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	
	final Ring_Act activity;
	private final Dialog dialog;
	
	DismissClickListener(Ring_Act activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}
