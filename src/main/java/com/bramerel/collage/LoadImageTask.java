/*
 * Replaces the selected sticker's image with the file at imagePath off the UI thread. It shows a
 * progress dialog that touches outside cannot close, and on completion redraws the sticker view
 * and closes that dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask {
	ProgressDialog progressDialog;
	final StickerActivityPath0 activity;
	private final String imagePath;

	protected Object doInBackground(Object aobj[]) {
		return loadImage((String[]) aobj);
	}

	protected void onPostExecute(Object obj) {
		onImageLoaded((Bitmap) obj);
	}

	@SuppressLint({ "InlinedApi" })
	protected void onPreExecute() {
		// This task owns its own progress dialog, unlike SaveBitmapTask, which uses the activity's
		// shared one.
		progressDialog = new ProgressDialog(activity, 2);
		progressDialog.setMessage("Loading image ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}

	/**
	 * Reads selectedSticker when the background step runs, so whichever sticker is selected at
	 * that moment is the one changed. The path comes from the constructor.
	 */
	protected Bitmap loadImage(String as[]) {
		StickerActivityPath0.replaceStickerImage(activity,
				imagePath, activity.selectedSticker.getImageState(), activity.selectedSticker);
		return null;
	}

	protected void onImageLoaded(Bitmap bitmap) {
		activity.stickerView.invalidate();
		try {
			// Errors while cancelling are swallowed.
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.cancel();
		} catch (Exception exception) {
		}
	}

	LoadImageTask(StickerActivityPath0 stickeractivitypath0, String s) {
		super();
		activity = stickeractivitypath0;
		imagePath = s;
	}
}
