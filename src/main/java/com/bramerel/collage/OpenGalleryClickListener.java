package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

/**
 * Closes the chooser dialog before opening the gallery picker.
 */
class OpenGalleryClickListener implements View.OnClickListener {

	private final Dialog dialog;
	final StickerActivityPath1 activity;

	OpenGalleryClickListener(final StickerActivityPath1 activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
		// The result comes back to the activity's onActivityResult under request code 105.
		activity.startActivityForResult(new Intent(this.activity,
				Activities_Gallery.class), 105);
	}
}
