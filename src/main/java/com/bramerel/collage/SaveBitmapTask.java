/*
 * Writes its bitmap to a timestamped PNG in a temp folder under external storage, records that
 * file as the activity's currentPhotoPath, and then starts FlipPhotoTask on it. It opens the
 * activity's shared progressDialog, which FlipPhotoTask later cancels. bitmapChanged reports
 * whether the write succeeded.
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

class SaveBitmapTask extends AsyncTask {
	final StickerActivityPath0 activity;
	private final Bitmap bitmap;

	protected Object doInBackground(Object aobj[]) {
		return saveBitmap((String[]) aobj);
	}

	protected void onPostExecute(Object obj) {
		onBitmapSaved((android.graphics.Bitmap) obj);
	}

	@SuppressLint({ "InlinedApi" })
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity,
				2);
		activity.progressDialog.setMessage("Fliping image ...");
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}

	protected Bitmap saveBitmap(String as[]) {
		File file = new File((new StringBuilder(String.valueOf(Environment
				.getExternalStorageDirectory()))).append("/dcim/")
				.append(PhotoApplication.imageFolderName).append("/temp")
				.toString());
		String s = "temp_";
		long l = Calendar.getInstance().getTimeInMillis();
		FileOutputStream fileoutputstream;
		File file1;
		// mkdirs also creates missing parent folders. If it fails, opening the stream throws, and
		// the catch sets bitmapChanged to false.
		if (!file.exists()) {
			file.mkdirs();
		}
		// The millisecond clock gives each save a new file name, so earlier temp files are left in
		// place.
		file1 = new File(file, (new StringBuilder(String.valueOf(s))).append(
				l).append(".").append(".png").toString());
		try {
			// Set before the write, so currentPhotoPath names this file even when writing fails,
			// and onBitmapSaved still chains FlipPhotoTask.
			activity.currentPhotoPath = file1.getAbsolutePath();
			fileoutputstream = new FileOutputStream(file1);
			// The quality value 100 has no effect on PNG, which is lossless.
			bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100,
					fileoutputstream);
			fileoutputstream.flush();
			fileoutputstream.close();
			activity.bitmapChanged = true;
		} catch (Exception exception) {
			exception.printStackTrace();
			activity.bitmapChanged = false;
		}
		// Runs whether or not the write worked. It releases the source decoded by FlipImageClick
		// and nulls it, so no later code reaches a recycled bitmap.
		if (activity.collageBitmap != null) {
			activity.collageBitmap.recycle();
			activity.collageBitmap = null;
		}
		return null;
	}

	SaveBitmapTask(StickerActivityPath0 stickeractivitypath0,
			Bitmap bitmap1) {
		super();
		activity = stickeractivitypath0;
		bitmap = bitmap1;
	}

	/**
	 * Runs on the UI thread; it passes the same saved path both to FlipPhotoTask's constructor and
	 * as its execute argument.
	 */
	protected void onBitmapSaved(Bitmap bitmap1) {
		try {
			if (activity.currentPhotoPath != null) {
				(new FlipPhotoTask(activity, activity.currentPhotoPath))
						.execute(new String[] { activity.currentPhotoPath });
				return;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
