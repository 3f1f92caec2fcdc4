/*
 * Writes a bitmap as a PNG into a temp folder on external storage, records the file path and
 * success in the activity, releases the activity's pending bitmap and then starts FlipImageTask on
 * that file. It opens the activity's shared progress dialog, which FlipImageTask closes when it
 * finishes, so the two tasks must run in that order.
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

class SaveBitmapTask2 extends AsyncTask<String, Void, Bitmap> {

	private final Bitmap bitmap;
	final StickerActivityPath1 activity;

	SaveBitmapTask2(final StickerActivityPath1 activity, final Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		this.activity.progressDialog = new ProgressDialog(this.activity,
				ProgressDialog.THEME_HOLO_DARK);
		this.activity.progressDialog.setMessage("Fliping image ...");
		this.activity.progressDialog.setCanceledOnTouchOutside(false);
		this.activity.progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return saveBitmapToFile(params);
	}

	@Override
	protected void onPostExecute(Bitmap newBitmap) {
		// Load the saved bitmap
		startFlipTask(newBitmap);
	}

	protected Bitmap saveBitmapToFile(String... params) {

		// The folder is created on first use. The file name carries the current time in
		// milliseconds, so saves made in different milliseconds get different names.
		File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName
				+ "/temp");

		String fileName = "temp" + "_"
				+ Calendar.getInstance().getTimeInMillis();
		if (!file.exists()) {
			file.mkdirs();
		}
		File outputFile = new File(file, new StringBuilder(String.valueOf(fileName))
				.append(".").append(".png").toString());

		try {
			// lastPath is set before the write, so it names the file even if compression fails;
			// hasChanges records whether the write succeeded.
			this.activity.lastPath = outputFile.getAbsolutePath();
			FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
			this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.flush();
			fileOutputStream.close();
			this.activity.hasChanges = true;
		} catch (Exception localException) {
			localException.printStackTrace();
			this.activity.hasChanges = false;
		}

		// The pending bitmap is recycled and cleared whether or not the write succeeded.
		if (this.activity.pendingBitmap != null) {
			this.activity.pendingBitmap.recycle();
			this.activity.pendingBitmap = null;
		}

		return null;
	}

	protected void startFlipTask(Bitmap newBitmap) {
		try {
			if (this.activity.lastPath != null) {
				new FlipImageTask(this.activity, this.activity.lastPath)
						.execute(new String[] { this.activity.lastPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
