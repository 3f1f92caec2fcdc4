/*
 * Background task that adds a new sticker from a file path through addStickerOnPath. A Please Wait
 * dialog shows while it runs, and the sticker view is redrawn when it finishes. The path is the
 * first string passed to execute.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

@SuppressLint({ "InlinedApi", "NewApi" })
class LoadPhotoTask extends AsyncTask<String, String, Bitmap> {
	final StickerActivityPath7 activity;
	ProgressDialog progressDialog;

	@Override
	protected Bitmap doInBackground(String[] params) {
		return loadPhoto(params);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		onPhotoLoaded(bitmap);
	}

	LoadPhotoTask(StickerActivityPath7 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint({ "InlinedApi" })
	protected void onPreExecute()
	{
		this.progressDialog = new ProgressDialog(this.activity, 2);
		this.progressDialog.setMessage("Please Wait ...");
		this.progressDialog.setCanceledOnTouchOutside(false);
		this.progressDialog.show();
		super.onPreExecute();
	}

	protected Bitmap loadPhoto(String[] paramArrayOfString)
	{
		// execute must get at least one string; an empty array would throw here in the background.
		activity.addStickerOnPath(paramArrayOfString[0]);
		Bitmap localBitmap = null;
		return localBitmap;
	}

	protected void onPhotoLoaded(Bitmap bitmap)
	{
		this.activity.stickerView.invalidate();

		try
		{
			// Any exception while checking or cancelling the dialog is swallowed.
			if ((this.progressDialog != null)
					&& (this.progressDialog.isShowing()))
			{
				this.progressDialog.cancel();
			}
			return;
		} catch (Exception localException) {
		}
	}
}
