/*
 * Places a sticker from the given path at the selected sticker's position, the same way the load
 * task does, behind a "Please Wait" dialog owned by this task. The dialog opens on the UI thread
 * before the background step. It is cancelled after that step, once the sticker view has been
 * asked to redraw.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask2 extends AsyncTask<String, Void, Bitmap> {

	private final String path;
	final StickerActivityPath1 activity;
	ProgressDialog progressDialog;

	ProcessImageTask2(final StickerActivityPath1 activity, final String path) {
		this.activity = activity;
		this.path = path;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(this.activity,
				ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Please Wait ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return processImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap newBitmap) {
		onProcessComplete(newBitmap);
	}

	protected Bitmap processImage(String... params) {
		StickerActivityPath1.placeSticker(this.activity, this.path,
				this.activity.selectedSticker.getPosition(),
				this.activity.selectedSticker);
		// The placement updates the activity itself, so null is returned and onProcessComplete
		// ignores its argument.
		return null;
	}

	protected void onProcessComplete(Bitmap bitmap) {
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
