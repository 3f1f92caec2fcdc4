/*
 * Middle step of the flip chain. It writes the flipped bitmap as a PNG into a temp folder off the
 * UI thread, records the file in activity.savedPath, frees activity.decodedBitmap, and then starts
 * FlipPhotoTask on that path. The progress dialog it opens is stored on the activity so that
 * FlipPhotoTask can close it.
 */
package com.bramerel.collage.ring;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask extends AsyncTask<String, Object, Object> {
	
	final Ring_Act activity;
	private final Bitmap bitmap;

	SaveBitmapTask(Ring_Act activity,Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity, android.app.AlertDialog.THEME_HOLO_DARK);
		activity.progressDialog.setMessage("Fliping image ...");
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}

	@Override
	protected Object doInBackground(String... paths) {
		return saveBitmap(paths);
	}

	@Override
	protected void onPostExecute(Object result) {
		flipSavedImage((Bitmap)result);
	}
	
	protected Bitmap saveBitmap(String... paths) {
		File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
		String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!dir.exists()) dir.mkdirs();
		// The name adds its own dot before ".png", so with a clock reading of 12345 ms the file is
		// "temp_12345..png".
		File file = new File(dir, fileName + "." + ".png");
		try {
			// Set before the stream opens, so savedPath names the file even when the write below
			// throws.
			activity.savedPath = file.getAbsolutePath();
			FileOutputStream fOut = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
			activity.saveSucceeded = true;
		} catch (Exception e) {
			e.printStackTrace();
			activity.saveSucceeded = false;
		}
		// Runs after the write whether or not it succeeded, releasing the decoded source bitmap.
		if (activity.decodedBitmap != null) {
			activity.decodedBitmap.recycle();
			activity.decodedBitmap = null;
		}
		return null;
	}
	
	protected void flipSavedImage(Bitmap result) {
		try {
			// savedPath is assigned in saveBitmap before any write is attempted, so after a run of
			// saveBitmap this check passes even when saveSucceeded is false.
			if(activity.savedPath != null) {
				FlipPhotoTask task = new FlipPhotoTask(activity,activity.savedPath);
				task.execute(activity.savedPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
