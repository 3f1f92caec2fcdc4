/*
 * First stage of the flip for StickerActivityPath9. It shows the activity's progress dialog and
 * writes the given bitmap as a PNG into the temp folder on a background thread. It records the
 * file in currentPath and sets modified, then starts FlipImageTask5 to load that file. The
 * activity fields currentPath, modified, mainBitmap and progressDialog are shared with that
 * follow-up task.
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

/**
 * Writes a bitmap to a temporary PNG, then loads that file back as the selected sticker.
 */
class SaveFlippedBitmapTask2 extends AsyncTask {

	final StickerActivityPath9 activity;
	/**
	 * The already flipped image to write; this task never recycles it.
	 */
	private final Bitmap bitmap;

	SaveFlippedBitmapTask2( StickerActivityPath9 activity, Bitmap bitmap ) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected Object doInBackground( Object... params ) {
		return saveBitmapToFile( (String[]) params );
	}

	@Override
	protected void onPostExecute( Object result ) {
		onBitmapSaved( (Bitmap) result );
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		// The dialog is kept on the activity so the follow-up task can close it when the reload
		// ends.
		activity.progressDialog = new ProgressDialog( activity, ProgressDialog.THEME_HOLO_DARK);
		activity.progressDialog.setMessage( "Fliping image ..." );
		activity.progressDialog.setCanceledOnTouchOutside( false );
		activity.progressDialog.show();
	}

	protected Bitmap saveBitmapToFile(String... params) {
		// The same temp folder that StickerActivityPath1 deletes in onDestroy.
		File directory = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
		// A millisecond timestamp keeps names apart between saves made at different times.
		String filename = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!directory.exists()) {
			directory.mkdirs();
		}
		// The name ends up with two dots before png, for example temp_123..png.
		File f = new File(directory, filename + "." + ".png");

		try {
			FileOutputStream fos;
			// The path is set only after the write has completed.
			fos = new FileOutputStream(f);
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			activity.currentPath = f.getAbsolutePath();

			// modified tells onBitmapSaved whether there is a file to reload.
			activity.modified = true;
		} catch (Exception e) {
			e.printStackTrace();
			// On failure currentPath keeps its earlier value, and the false flag stops that value
			// from being reloaded.
			activity.modified = false;
		}
		// The source bitmap is recycled only after a successful write.
		if( activity.modified && activity.mainBitmap != null ) {
			activity.mainBitmap.recycle();
			activity.mainBitmap = null;
		}
		// Always null; onPostExecute casts it, but the reload reads the path from the activity.
		return null;
	}

	protected void onBitmapSaved( Bitmap bitmap ) {
		try {
			// Chains the reload task, which runs off the main thread and closes the progress
			// dialog.
			if( activity.modified && activity.currentPath != null ) {
				new FlipImageTask5(activity, activity.currentPath).execute(new String[] { activity.currentPath });
			} else if( activity.progressDialog != null ) {
				activity.progressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
