/*
 * Closes the dialog it was constructed with when tapped; the clicked view passed to onClick is
 * ignored.
 */
package com.bramerel.collage.locate;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final Locate_Act activity;
	private final Dialog dialog;

	DialogDismissListener(Locate_Act act, Dialog dialog) {
		this.activity = act;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
