/*
 * Background task that swaps the selected sticker's image for the file at the constructor path and
 * keeps the sticker's transform, with its own progress dialog shown meanwhile. onPreExecute opens
 * the dialog on the UI thread, loadImage does the swap off that thread, and onImageLoaded redraws
 * the sticker view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

@SuppressLint({ "NewApi" })
class LoadImageTask8 extends AsyncTask<String, String, Bitmap>
{
	final StickerActivityPath7 activity;
	// This task's own dialog, separate from the activity's progressDialog. It is set only once
	// onPreExecute has run.
	ProgressDialog progressDialog;
	private final String path;

	@Override
	protected Bitmap doInBackground(String[] params)
	{
		return loadImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap)
	{
		onImageLoaded(bitmap);
	}

	LoadImageTask8(StickerActivityPath7 Sticker_Activity, String paramString)
	{
		this.activity = Sticker_Activity;
		this.path = paramString;
	}

	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint({ "InlinedApi" })
	protected void onPreExecute()
	{
		this.progressDialog = new ProgressDialog(this.activity, 2);
		this.progressDialog.setMessage("Loading image ...");
		// Touches outside don't dismiss the dialog, so it stays up until onImageLoaded cancels it.
		this.progressDialog.setCanceledOnTouchOutside(false);
		this.progressDialog.show();
		super.onPreExecute();
	}

	protected Bitmap loadImage(String[] paramArrayOfString)
	{
		// selectedSticker must be non-null when the task runs, or getTransform throws.
		activity.replaceImageOnPath(this.path,
				this.activity.selectedSticker.getTransform(),
				this.activity.selectedSticker);
		Bitmap localBitmap = null;
		return localBitmap;
	}

	protected void onImageLoaded(Bitmap paramBitmap)
	{
		this.activity.stickerView.invalidate();
		try
		{
			if ((this.progressDialog != null)
					&& (this.progressDialog.isShowing()))
				this.progressDialog.cancel();
			return;
		}
		catch (Exception localException)
		{
		}
	}
}
