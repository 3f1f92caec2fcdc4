/*
 * Applies an image filter off the UI thread while a progress dialog is shown. onPreExecute shows
 * the dialog. doInBackground calls loadBitmap on a worker thread, which stores the filtered result
 * in the activity's processedBitmap. onPostExecute then calls showBitmap on the UI thread, which
 * puts that bitmap in the preview and closes the dialog.
 */
package com.bramerel.collage.frame;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<Void, Void, Void>
{
	ProgressDialog progressDialog;
	final Act_Photo_Frame activity;
	LoadImageTask(final Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	protected void onPreExecute()
	{
		progressDialog = new ProgressDialog(activity, android.app.ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Please Wait ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}

	protected Void loadBitmap(final Void... args)
	{
		// This writes shared activity state from the worker thread; it is read only in showBitmap,
		// which runs afterwards on the UI thread.
		activity.processedBitmap = activity.fullEffect.applyFilter(activity.selectedEffect, "0");
		return null;
	}

	protected void showBitmap(final Void arg0)
	{
		activity.previewImageView.setImageBitmap(activity.processedBitmap);
		activity.previewImageView.invalidate();
		try
		{
			// The check skips a dialog that is already gone, and any exception from cancel is
			// dropped.
			if (progressDialog != null && progressDialog.isShowing())
			{
				progressDialog.cancel();
			}
		}
		catch (final Exception e2)
		{

		}
	}

	@Override
	protected Void doInBackground(final Void... args)
	{
		return loadBitmap(args);
	}

	@Override
	protected void onPostExecute(final Void result)
	{
		showBitmap(result);
	}
}
