package com.bramerel.collage.mirror;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.util.Calendar;

/**
 * Saves a bitmap from the Echo activity off the UI thread. A progress dialog shows first, and the
 * background step crops fully transparent borders and writes the image through the activity. The
 * finishing step, back on the UI thread, reports the result, stores the path in preferences and
 * opens the share screen. Width and height come from the uncropped bitmap.
 */
public class SaveEchoImageTask extends AsyncTask<Void, Void, Void> {

	final Activities_Echo activity;

	private Context context;

	ProgressDialog progressDialog;
	private boolean saved;
	private int width;
	private int height;
	private Bitmap bitmap;




	public SaveEchoImageTask(Activities_Echo activity,
                             Context context, Bitmap bitmap) {

		this.activity = activity;
		this.context = context;

		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;

	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity, 2);
		progressDialog.setMessage("Saving image ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();

		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		saveImage(params);
		return null;
	}

	protected Void saveImage(Void... params) {
		// A zero width or height skips the save and leaves saved false, so the failure toast
		// shows.
		if (width == 0 || height == 0) {
		}
		else {
			bitmap = cropTransparentBorders(bitmap);

			// Built from the app name, an underscore and the current time in milliseconds; it is
			// set before the save and reused in finishSave to build the stored paths.
			PhotoApplication.currentText = context.getString(R.string.app_name)
					+ ("_" + Calendar.getInstance().getTimeInMillis());
			saved = activity.saveBitmapToDcim("", 100, bitmap);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		finishSave(result);
	}

	protected void finishSave(Void result) {
		// The share flag and path are committed to preferences before the share screen starts.
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", 0).show();


			activity.prefsEditor.putInt("sharecollage", 2);
            PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/"
                    + activity.getApplicationContext().getResources()
                    .getString(R.string.app_name) + "/saved/"
                    + PhotoApplication.currentText + ".png".toString();

            activity.prefsEditor.putString("path", Environment
                    .getExternalStorageDirectory()
                    + "/dcim/"
                    + PhotoApplication.sharedText
                    + "/"
                    + PhotoApplication.currentText + ".png".toString());
            activity.prefsEditor.commit();

            Intent i = new Intent(context,
                    Activities_ShareImage.class);
            context.startActivity(i);
            activity.showAd();


		}
		else {
			Toast.makeText(context, "Saving Failed", 0).show();
		}

		// Runs on both outcomes; an exception while closing the dialog is ignored.
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.cancel();
			}
		} catch (final Exception e) { }

		super.onPostExecute(result);
	}

	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap cropTransparentBorders(Bitmap resizedBitmap) {
		int startWidth = resizedBitmap.getWidth();
		int startHeight = resizedBitmap.getHeight();

		// These start past the far edges, so the first content pixel sets all four bounds. Only an
		// ARGB value of exactly Color.TRANSPARENT counts as empty.
		int xStart = startWidth, xEnd = 0, yStart = startHeight, yEnd = 0;
		for (int i = 0; i < resizedBitmap.getWidth(); i++) {
			for (int j = 0; j < resizedBitmap.getHeight(); j++) {
				if (resizedBitmap.getPixel(i, j) != Color.TRANSPARENT) {
					if (yStart > j) yStart = j;
					if (yEnd < j) yEnd = j;
					if (xStart > i) xStart = i;
					if (xEnd < i) xEnd = i;
				}
			}
		}

		int croppedWidth = xEnd - xStart + 1;
		int croppedHeight = yEnd - yStart + 1;

		// A fully transparent image leaves xStart at the width and xEnd at 0, so it comes back
		// uncropped. Example: content only in x 10 to 89 and y 20 to 79 gives an 80x60 crop at
		// (10, 20).
		if (croppedWidth <= 0 || croppedHeight <= 0) {
			return resizedBitmap;
		}
		else {
			Bitmap croppedBitmap = Bitmap.createBitmap(resizedBitmap, xStart, yStart, croppedWidth, croppedHeight);
			return croppedBitmap;
		}
	}
}
