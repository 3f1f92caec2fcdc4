/*
 * Closes the dialog and opens Activities_Gallery for a result; the pick comes back to the
 * activity's onActivityResult under request code 105, which that handler must match.
 */
package com.bramerel.collage.ring;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryClickListener implements View.OnClickListener {
	
	final Ring_Act activity;
	private final Dialog dialog;
	
	OpenGalleryClickListener(Ring_Act activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent i = new Intent(activity, Activities_Gallery.class);
		activity.startActivityForResult(i, 105);
	}
	
}
