/*
 * Closes the dialog and starts Activities_Gallery for a result with request code 105, which the
 * activity's result handling must match.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryListener5 implements View.OnClickListener {

	final StickerActivityPath9 activity;
	private final Dialog dialog;

	OpenGalleryListener5( StickerActivityPath9 activity, Dialog dialog ) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.startActivityForResult( new Intent( activity, Activities_Gallery.class ), 105 );
	}
}
