/*
 * Replaces the selected sticker's image with the file at imagePath off the UI thread. It shows a
 * "Please Wait" progress dialog that touches outside cannot close, and on completion redraws the
 * sticker view and closes that dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class WaitTask extends AsyncTask {
	ProgressDialog progressDialog;
	final StickerActivityPath0 activity;
	private final String imagePath;

	protected Object doInBackground(Object aobj[]) {
		return processImage((String[]) aobj);
	}

	protected void onPostExecute(Object obj) {
		onImageProcessed((Bitmap) obj);
	}

	@SuppressLint({ "InlinedApi" })
	protected void onPreExecute() {
		// This task owns its own progress dialog, separate from the activity's shared
		// progressDialog.
		progressDialog = new ProgressDialog(activity, 2);
		progressDialog.setMessage("Please Wait ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}

	/**
	 * Reads selectedSticker when the background step runs, so whichever sticker is selected then
	 * is changed. Always returns null.
	 */
	protected Bitmap processImage(String as[]) {
		StickerActivityPath0.replaceStickerImage(activity,
				imagePath, activity.selectedSticker.getImageState(), activity.selectedSticker);
		return null;
	}

	protected void onImageProcessed(Bitmap bitmap) {
		activity.stickerView.invalidate();
		try {
			// Errors while cancelling are swallowed, so completion never throws here.
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.cancel();
		} catch (Exception exception) {
		}
	}

	WaitTask(StickerActivityPath0 stickeractivitypath0, String s) {
		super();
		activity = stickeractivitypath0;
		imagePath = s;
	}
}
