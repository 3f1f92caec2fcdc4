/*
 * Dismisses its dialog and opens the in-app gallery for a result, which returns to the sticker
 * activity's result handler under request code 105.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class GalleryOpenClick implements View.OnClickListener {
	final StickerActivityPath0 activity;
	private final Dialog dialog;

	GalleryOpenClick(StickerActivityPath0 stickeractivitypath0, Dialog dialog) {
		activity = stickeractivitypath0;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Intent intent = new Intent(activity, Activities_Gallery.class);
		activity.startActivityForResult(intent, 105);
	}
}
