/*
 * Background task that replaces the selected sticker's image with the file at the constructor path
 * and keeps the sticker's transform. A Please Wait progress dialog owned by the task shows while
 * it runs, and the sticker view is redrawn afterwards.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

@SuppressLint({ "NewApi" })
class PrepareImageTask extends AsyncTask<String, String, Bitmap>
{
	final StickerActivityPath7 activity;
	ProgressDialog progressDialog;
	private final String path;

	@Override
	protected Bitmap doInBackground(String[] params)
	{
		return prepareImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap)
	{
		onImagePrepared(bitmap);
	}

	PrepareImageTask(StickerActivityPath7 Sticker_Activity,
			String paramString)
	{
		this.activity = Sticker_Activity;
		this.path = paramString;
	}

	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint({ "InlinedApi" })
	protected void onPreExecute()
	{
		// Built in onPreExecute, on the UI thread before the background step, so the dialog is up
		// while replaceImageOnPath runs.
		this.progressDialog = new ProgressDialog(this.activity, 2);
		this.progressDialog.setMessage("Please Wait ...");
		this.progressDialog.setCanceledOnTouchOutside(false);
		this.progressDialog.show();
		super.onPreExecute();
	}

	protected Bitmap prepareImage(String[] paramArrayOfString)
	{
		// selectedSticker is read when the task runs, so it must still be set then; the new image
		// takes over its current transform.
		this.activity.replaceImageOnPath(this.path,
				this.activity.selectedSticker.getTransform(),
				this.activity.selectedSticker);
		Bitmap localBitmap = null;
		return localBitmap;
	}

	protected void onImagePrepared(Bitmap paramBitmap)
	{
		// The redraw comes first so the swapped image shows; then the dialog closes, and any
		// exception while cancelling is swallowed.
		this.activity.stickerView.invalidate();

		try
		{
			if ((this.progressDialog != null)
					&& (this.progressDialog.isShowing()))
			{
				this.progressDialog.cancel();
			}
		} catch (Exception localException) {
		}
	}
}
