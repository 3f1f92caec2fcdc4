/*
 * Saves the finished collage bitmap through the activity in the background, then opens the share
 * screen. The constructor records the bitmap and its size, and onPreExecute shows a progress
 * dialog. doInBackground runs saveImage, which trims empty margins with cropToContent, picks a
 * timestamped name and calls the activity's saveBitmap. onPostExecute then runs onSaveFinished on
 * the UI thread. That method reads the saved flag set by the worker, stores paths in static fields
 * and preferences, starts Activities_ShareImage on success, and closes the dialog in either case.
 */
package com.bramerel.collage.frame;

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

public class SaveImageTask extends AsyncTask<Void, Void, Void>
{
	private Bitmap bitmap;
	private Context context;
	private boolean saved;
	private int width, height;
	ProgressDialog progressDialog;
	final Act_Photo_Frame activity;

	public SaveImageTask(final Act_Photo_Frame activity, final Context context, final Bitmap bm)
	{
		this.activity = activity;
		this.context = context;
		// The size is read here so that saveImage can skip a zero-sized bitmap; saved then stays
		// false and the failure toast is shown.
		width = bm.getWidth();
		height = bm.getHeight();
		bitmap = bm;
	}

	@SuppressLint("InlinedApi")
	protected void onPreExecute()
	{
		progressDialog = new ProgressDialog(activity, android.app.ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Saving image ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}

	protected Void saveImage(final Void... unused)
	{
		if (width != 0 && height != 0)
		{
			bitmap = cropToContent(bitmap);
			// The name is the app name, an underscore and the current time in milliseconds, so
			// saves made in different milliseconds get different names. onSaveFinished reuses this
			// field to build both paths, so it must be set before the task finishes.
			PhotoApplication.currentText = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();
			// The boolean result is kept in saved, which onSaveFinished reads later on the UI
			// thread to choose its branch.
			saved = activity.saveBitmap("", 100, bitmap);
		}
		return null;
	}

	protected void onSaveFinished(final Void result)
	{
		if (saved)
		{
			// A duration of 0 equals Toast.LENGTH_SHORT.
			Toast.makeText(context, "Saving photo in your Creations", 0).show();
			activity.prefsEditor.putInt("sharecollage", 2);
			PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/"
				+ activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/"
				+ PhotoApplication.currentText + ".png".toString();
			// The path preference is built from PhotoApplication.sharedText under a lowercase dcim
			// folder, while savedName above uses the app name.
			activity.prefsEditor.putString(
				"path", Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.sharedText + "/"
					+ PhotoApplication.currentText + ".png".toString());
			// commit writes the preferences synchronously, so they are stored before the share
			// screen starts.
			activity.prefsEditor.commit();
			final Intent i_FromCam1 = new Intent(context, Activities_ShareImage.class);
			context.startActivity(i_FromCam1);
		}
		else
		{
			Toast.makeText(context, "Saving Failed", 0).show();
		}
		try
		{
			if (progressDialog != null && progressDialog.isShowing())
			{
				progressDialog.cancel();
			}
		}
		catch (final Exception e2)
		{

		}
		super.onPostExecute(result);
	}

	// Trims the fully transparent border around the drawn content.
	private Bitmap cropToContent(Bitmap bm)
	{
		int imgHeight = bm.getHeight();
		int imgWidth = bm.getWidth();
		int smallX = 0, largeX = 0, smallY = 0, largeY = 0;
		int new_image_width = 0, new_image_height = 0;
		int x = 0, y = 0;
		// Minimums start at the full size and maximums at 0, so each content pixel only pulls the
		// box outward from where it has been found.
		smallX = imgWidth;
		smallY = imgHeight;
		// Every pixel is read with getPixel, column by column, so the cost grows with width times
		// height; this runs on the worker thread.
		for (int i = 0; i < bm.getWidth(); i++)
		{
			for (int j = 0; j < bm.getHeight(); j++)
			{
				x = i;
				y = j;
				// Only a pixel whose whole ARGB value is 0 counts as empty; a pixel with alpha 0
				// but nonzero color bits still counts as content.
				if (bm.getPixel(x, y) != 0)
				{
					if (smallY > y)
						smallY = y;
					largeY = (largeY < y) ? y : largeY;

					if (smallX > x)
						smallX = x;
					largeX = (largeX < x) ? x : largeX;
				}

			}
		}
		// Width and height are largest minus smallest plus one, so the last row and column are
		// kept; content at x 10 to 20 gives width 11.
		new_image_height = largeY - smallY + 1;
		// With no content pixel, smallX stays at imgWidth and largeX at 0, so a 100-pixel-wide
		// image gives a width of 0 - 100 + 1 = -99 and fails the check below.
		new_image_width = largeX - smallX + 1;
		// Fully transparent images are returned unchanged.
		if (new_image_height > 0 && new_image_width > 0)
		{
			// The box starts at the top-left content corner, and with the +1 sizes it ends exactly
			// on the last content row and column.
			bm = Bitmap.createBitmap(bm, smallX, smallY, new_image_width, new_image_height);
		}
		return bm;
	}

	@Override
	protected Void doInBackground(final Void... params)
	{
		return saveImage(params);
	}

	@Override
	protected void onPostExecute(final Void result)
	{
		onSaveFinished(result);
	}
}
