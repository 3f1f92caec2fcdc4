/*
 * Closes the dialog and opens the Select_Effect screen for the chosen image, passing its path
 * under the "inputpath" extra. Request code 101 lets the activity recognise the reply in
 * onActivityResult.
 */
package com.bramerel.collage.locate;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.ImageItem;
import com.bramerel.collage.Select_Effect;

class OpenEffectListener implements View.OnClickListener {

	final Locate_Act activity;
	private final Dialog dialog;
	private final Object data;

	OpenEffectListener(Locate_Act act, Dialog dialog, Object data) {
		this.activity = act;
		this.dialog = dialog;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		Intent intent = new Intent(this.activity, Select_Effect.class);
		// data must be an ImageItem, or this cast throws ClassCastException after the dialog is
		// closed and before the activity starts.
		intent.putExtra("inputpath", ((ImageItem) this.data).getImagePath());
		this.activity.startActivityForResult(intent, 101);
	}
}
