/*
 * Task that saves the finished collage. The constructor records the bitmap's size. saveImage crops
 * off fully transparent borders and writes the result through the activity's saveBitmapToFile, and
 * onImageSaved reports the outcome. On success it stores the saved file's path in
 * PhotoApplication.savedName and opens Activities_ShareImage. In both cases it closes its progress
 * dialog and calls the activity's showInterstitial.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.util.Calendar;

public class SaveImageTask6 extends AsyncTask<Void, Void, Void>
{
	final StickerActivityPath7 activity;
	ProgressDialog progressDialog;
	private Context context;
	private Bitmap bitmap;
	private boolean saved;
	private int width;
	private int height;

	@Override
	protected Void doInBackground(Void[] params)
	{
		return saveImage(params);
	}

	@Override
	protected void onPostExecute(Void paramVoid)
	{
		onImageSaved(paramVoid);
	}

	public SaveImageTask6(StickerActivityPath7 Sticker_Activity,
			Context context, Bitmap bitmap)
	{
		this.activity = Sticker_Activity;
		this.context = context;
		// The size is read here, on the thread that builds the task, so a null bitmap throws at
		// once.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint({ "InlinedApi" })
	protected void onPreExecute()
	{
		this.progressDialog = new ProgressDialog(activity, 2);
		this.progressDialog.setMessage("Saving image ...");
		this.progressDialog.setCanceledOnTouchOutside(false);
		this.progressDialog.show();
		super.onPreExecute();
	}

	protected Void saveImage(Void[] params)
	{
		// A zero width or height skips the save and leaves saved false, so onImageSaved shows the
		// failure toast.
		if ((this.width != 0) && (this.height != 0))
		{
			this.bitmap = cropTransparentArea(this.bitmap);
			// The timestamped name is kept globally in PhotoApplication.currentText, and
			// onImageSaved reads it back to build the path.
			PhotoApplication.currentText = context.getString(R.string.app_name)
					+ "_" + Calendar.getInstance().getTimeInMillis();

			this.saved = this.activity.saveBitmapToFile("", 100, this.bitmap);
		}
		return null;
	}

	protected void onImageSaved(Void paramVoid)
	{
		if (this.saved)
		{
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			// Built from the same currentText, giving for example DCIM/<app name>/saved/<app
			// name>_<millis>.png under external storage.
			PhotoApplication.savedName = Environment
					.getExternalStorageDirectory()
					+ "/DCIM/"
					+ activity.getApplicationContext().getResources()
							.getString(R.string.app_name)
					+ "/saved/"
					+ PhotoApplication.currentText + ".png".toString();

			Intent ShareIntent1 = new Intent(context,
					Activities_ShareImage.class);
			context.startActivity(ShareIntent1);
		}
		else
		{
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		try
		{
			if ((this.progressDialog != null)
					&& (this.progressDialog.isShowing()))
				this.progressDialog.cancel();
		}
		catch (Exception localException)
		{
		}
		// showInterstitial and super.onPostExecute run on success and on failure, after the dialog
		// is closed.
		this.activity.showInterstitial();
		super.onPostExecute(paramVoid);
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropTransparentArea(Bitmap paramBitmap)
	{
		// The bounds start inverted: i and j at the far edges (width and height), k and i1 at 0.
		// Any content pixel then pulls the box outward from them.
		int i = paramBitmap.getWidth();
		int j = paramBitmap.getHeight();
		int k = 0;
		int i1 = 0;
		// Every pixel is read with getPixel, so the cost grows with width times height. A pixel
		// counts as content unless it is 0, fully transparent black.
		for (int i2 = 0; i2 < paramBitmap.getWidth(); i2++)
			for (int i3 = 0; i3 < paramBitmap.getHeight(); i3++)
				if (paramBitmap.getPixel(i2, i3) != 0)
				{
					if (j > i3)
						j = i3;
					if (i1 < i3)
						i1 = i3;
					if (i > i2)
						i = i2;
					if (k < i2)
						k = i2;
				}
		// k and i1 become the spans of the outer content pixels, both ends included, for example
		// columns 10 to 49 give a width of 40.
		k = k - i + 1;
		i1 = i1 - j + 1;
		// A blank result returns the original bitmap unchanged.
		if ((k > 0) && (i1 > 0))
			return Bitmap.createBitmap(paramBitmap, i, j, k, i1);
		// For an all-transparent bitmap 100 pixels wide, k ends as 0 - 100 + 1 = -99, so this
		// return is taken.
		return paramBitmap;
	}
}
