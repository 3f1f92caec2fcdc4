/*
 * Task that writes a bitmap as a PNG under the external storage's DCIM folder for the app, in a
 * temp subfolder, then starts FlipImageTask4 on the written file. It shares state with the
 * activity. It opens the activity's progressDialog, which FlipImageTask4 closes later. It sets
 * currentPath to the new file, sets bitmapChanged to report whether the write succeeded, and
 * recycles and clears sourceBitmap.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

@SuppressLint({ "NewApi" })
class SaveBitmapTask5 extends AsyncTask<String, String, Bitmap>

{
	final StickerActivityPath7 activity;
	private final Bitmap bitmap;

	@Override
	protected Bitmap doInBackground(String[] params)
	{
		return writeBitmapToFile(params);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap)
	{
		onBitmapSaved(bitmap);
	}

	SaveBitmapTask5(StickerActivityPath7 Sticker_Activity, Bitmap paramBitmap)
	{
		this.activity = Sticker_Activity;
		this.bitmap = paramBitmap;
	}

	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint({ "InlinedApi" })
	protected void onPreExecute()
	{
		activity.progressDialog = new ProgressDialog(this.activity, 2);
		activity.progressDialog.setMessage("Fliping image ...");
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}

	protected Bitmap writeBitmapToFile(String[] paramArrayOfString)
	{
		// The current time in milliseconds goes into the name, so each save gets a distinct file.
		String title = "temp_"
				+ Calendar.getInstance().getTimeInMillis();
		File f = new File(Environment.getExternalStorageDirectory()
				+ "/dcim/" + PhotoApplication.imageFolderName + "/temp");
		File imageSaved = null;
		// Creates the whole folder chain on first use.
		if (!f.exists())
			f.mkdirs();
		imageSaved = new File(f, title + "." + ".png");
		try
		{
			// currentPath is set before the write starts, so it points at the new file even when
			// writing throws.
			activity.currentPath = imageSaved.getAbsolutePath();
			FileOutputStream fos = new FileOutputStream(imageSaved);
			// PNG is lossless, so the quality value 100 has no effect.
			this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			activity.bitmapChanged = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			activity.bitmapChanged = false;
		}
		// sourceBitmap is freed after the write whether or not it succeeded, and then cleared so
		// it is not recycled twice.
		if (activity.sourceBitmap != null)
		{
			activity.sourceBitmap.recycle();
			activity.sourceBitmap = null;
		}
		Bitmap localBitmap = null;
		return localBitmap;
	}

	protected void onBitmapSaved(Bitmap Bitmap)
	{
		try
		{
			// This runs on the UI thread once the write is over; the flip task then loads that
			// file into the selected sticker.
			if (this.activity.currentPath != null)
				new FlipImageTask4(this.activity, this.activity.currentPath)
						.execute(new String[]
						{ this.activity.currentPath });
			return;
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
		}
	}
}
