/*
 * Loads an image file onto the selected sticker item behind a modal progress dialog. onPreExecute
 * shows the dialog, the background step calls placeStickerOnPath with the constructor's path, and
 * onPostExecute redraws stickerView and closes the dialog. activity.selectedItem must be set
 * before execute, since it is read off the UI thread.
 */
package com.bramerel.collage.ring;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<String, Object, Object> {
	
	final Ring_Act activity;
	private final String imagePath;
	/**
	 * Owned by this task rather than by the activity, and null until onPreExecute creates it.
	 */
	ProgressDialog progressDialog;

	LoadImageTask(Ring_Act activity, String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity, android.app.AlertDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Loading image ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(String... paths) {
		return loadImage(paths);
	}

	@Override
	protected void onPostExecute(Object result) {
		showLoadResult((Bitmap)result);
	}
	
	protected Bitmap loadImage(String... paths) {
		// Runs off the UI thread. placeStickerOnPath applies the image directly to the canvas, so
		// nothing is returned.
		activity.placeStickerOnPath(imagePath, activity.selectedItem.getPosition(), activity.selectedItem);
		return null;
	}
	
	protected void showLoadResult(Bitmap result) {
		activity.stickerView.invalidate();
		try {
			if(progressDialog != null && progressDialog.isShowing()) {
				progressDialog.cancel();
			}
		} catch (Exception e) {}
	}
	
}
