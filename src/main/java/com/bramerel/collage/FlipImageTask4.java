/*
 * Background task that replaces the selected sticker's image with the file at the given path and
 * keeps the sticker's current transform. Afterwards it redraws and closes the activity's shared
 * progress dialog on the UI thread. SaveBitmapTask5 starts it after the bitmap has been written,
 * and that task opened the dialog.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask4 extends AsyncTask<String, String, Bitmap>
{
	final StickerActivityPath7 activity;
	private final String path;

	@Override
	protected Bitmap doInBackground(String[] params)
	{
		return flipImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap)
	{
		onFlipFinished(bitmap);
	}

	FlipImageTask4(StickerActivityPath7 Sticker_Activity, String paramString)
	{
		this.activity = Sticker_Activity;
		this.path = paramString;
	}

	@Override
	protected void onPreExecute()
	{
	}

	/**
	 * The result is always null, because the work is done in place on the selected sticker;
	 * onFlipFinished ignores its argument.
	 */
	protected Bitmap flipImage(String[] paramArrayOfString)
	{
		activity.replaceImageOnPath(this.path,
				this.activity.selectedSticker.getTransform(),
				this.activity.selectedSticker);
		Bitmap localBitmap = null;
		return localBitmap;
	}

	protected void onFlipFinished(Bitmap paramBitmap)
	{
		// Duration 0 is Toast.LENGTH_SHORT. The redraw makes the replaced image appear before the
		// dialog is closed.
		Toast.makeText(this.activity, "Flip Photo Successfully", 0).show();
		this.activity.stickerView.invalidate();
		try
		{
			if ((this.activity.progressDialog != null)
					&& (this.activity.progressDialog.isShowing()))
				this.activity.progressDialog.cancel();
			return;
		}
		catch (Exception localException)
		{
		}
	}
}
