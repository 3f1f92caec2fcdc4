/*
 * Loads an image from a path into the activity's selected sticker while a "Loading image" dialog
 * owned by this task is shown, then redraws the sticker view and closes that dialog. The dialog is
 * shown in onPreExecute on the UI thread before the background step starts, and it is closed in
 * onPostExecute after that step ends.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask2 extends AsyncTask<String, Void, Bitmap> {

	private final String path;
	final StickerActivityPath1 activity;
	ProgressDialog progressDialog;

	LoadImageTask2(final StickerActivityPath1 activity, final String path) {
		this.activity = activity;
		this.path = path;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(this.activity,
				ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Loading image ...");
		// Touches outside do not dismiss the dialog, so it stays up until onLoadComplete cancels
		// it.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap newBitmap) {
		onLoadComplete(newBitmap);
	}

	protected Bitmap loadImage(String... params) {
		StickerActivityPath1.placeSticker(this.activity, this.path,
				this.activity.selectedSticker.getPosition(),
				this.activity.selectedSticker);
		return null;
	}

	protected void onLoadComplete(Bitmap bitmap) {
		// Redraw the stickers and close the progress dialog.
		this.activity.stickerView.invalidate();
		try {
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.cancel();
				}
			}
		} catch (Exception e) {
		}
	}
}
