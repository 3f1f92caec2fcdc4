/*
 * Adds a sticker from the first path argument through addPathSticker in the background while a
 * "Please Wait" dialog owned by this task is shown, then redraws the sticker view and closes the
 * dialog. Unlike the other sticker tasks, it gets its path through execute rather than through the
 * constructor.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessPathTask
extends AsyncTask<String, Void, Bitmap>
{
	final StickerActivityPath1 activity;
	ProgressDialog progressDialog;

	ProcessPathTask(final StickerActivityPath1 activity) {
		this.activity = activity;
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
	protected Bitmap doInBackground(final String... params) {
		return processPath(params);
	}

	@Override
	protected void onPostExecute(Bitmap newBitmap) {
		onProcessPathComplete(newBitmap);
	}

	protected Bitmap processPath(final String... params) {
		// Only params[0] is read, so execute must be given at least one path; any extra arguments
		// are ignored.
		StickerActivityPath1.addPathSticker(this.activity, params[0]);

		return null;
	}

	protected void onProcessPathComplete(Bitmap bitmap) {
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
