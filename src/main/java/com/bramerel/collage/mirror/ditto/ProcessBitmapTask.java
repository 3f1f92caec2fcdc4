/*
 * Saves a captured bitmap off the main thread. onPreExecute shows a progress dialog, and
 * doInBackground trims fully transparent borders and saves through the activity's saveToGallery.
 * onPostExecute then reports success or failure, records the saved path in preferences, and opens
 * the share screen before dismissing the dialog. The raw AsyncTask type is why params and result
 * are cast to Void.
 */
package com.bramerel.collage.mirror.ditto;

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

public class ProcessBitmapTask extends AsyncTask
{
	private Bitmap bitmap;
	private Context context;
	private int height;
	final Activities_Ditto activity;
	ProgressDialog progressDialog;
	private boolean saved;
	private int width;

	public ProcessBitmapTask(Activities_Ditto activity_Ditto, Context context, Bitmap bitmap)
	{
		this.activity = activity_Ditto;
		this.context = context;
		// The size is read here, before any cropping, and saveImage later uses it to skip empty
		// bitmaps.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	/**
	 * A pixel counts as content whenever its ARGB value is not exactly 0. This reads every pixel
	 * with getPixel, so cost grows with width times height.
	 */
	private Bitmap cropTransparent(Bitmap source)
	{
		// left ends up as the lowest opaque column, right the highest column, top the lowest row,
		// and bottom the highest row.
		int left = source.getWidth();
		int top = source.getHeight();
		int bottom = 0;
		int right = 0;
		int i = 0;
		while (i < source.getWidth())
		{
			int j = 0;
			while (j < source.getHeight())
			{
				if (source.getPixel(i, j) != 0)
				{
					if (top > j)
						top = j;
					if (bottom < j)
						bottom = j;
					if (left > i)
						left = i;
					if (right < i)
						right = i;
				}
				j++;
			}
			i++;
		}

		// Example: content in columns 10–50 and rows 5–25 gives a crop at x=10, y=5, width 41,
		// height 21.
		right = right - left + 1;
		bottom = bottom - top + 1;

		// If no pixel is content, left stays at the width and right at 0, so the width goes
		// non-positive and the source is returned unchanged.
		if ((right > 0) && (bottom > 0))
			return Bitmap.createBitmap(source, left, top, right, bottom);
		return source;
	}

	@Override
	protected Object doInBackground(Object[] params)
	{
		return saveImage((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		showResult((Void) result);
	}

	@Override
	protected void onPreExecute()
	{
		this.progressDialog = new ProgressDialog(this.activity,2);
		this.progressDialog.setMessage("Saving image ...");
		this.progressDialog.setCanceledOnTouchOutside(false);
		this.progressDialog.show();
		super.onPreExecute();
	}



	protected Void saveImage(Void[] params)
	{
		// A zero-sized bitmap returns without saving, so saved stays false and showResult shows
		// "Saving Failed".
		if ((this.width == 0) || (this.height == 0))
		{
			return null;
		}
		this.bitmap = cropTransparent(this.bitmap);		
		// The name joins the app name, an underscore and the current time in milliseconds, and is
		// stored on PhotoApplication before the save is called.
		PhotoApplication.currentText =  this.context.getString(R.string.app_name)+"_" + Calendar.getInstance().getTimeInMillis();
			this.saved = this.activity.saveToGallery("", 100, this.bitmap);
		return null;
	}

	protected void showResult(Void result)
	{		
		if (this.saved)
		{
			Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// commit writes the preferences synchronously, so both values are stored before the
			// share screen starts.
			this.activity.prefsEditor.putInt("sharecollage", 2);
			PhotoApplication.savedName = Environment.getExternalStorageDirectory()+"/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name)+"/saved/" + PhotoApplication.currentText + ".png".toString();
		
			this.activity.prefsEditor.putString("path",Environment.getExternalStorageDirectory()+"/dcim/" +PhotoApplication.sharedText+"/"+ PhotoApplication.currentText + ".png".toString());
			this.activity.prefsEditor.commit();

			Intent share = new Intent(this.context, Activities_ShareImage.class);
			this.context.startActivity(share);
			this.activity.showAd();
		}
		else
		{
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		// Any exception from cancelling the dialog is ignored, so the rest of onPostExecute still
		// runs.
		try
		{
			if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
			{
				this.progressDialog.cancel();
			}
		}
		catch (Exception e)
		{
		}
		super.onPostExecute(result);
	}
}
