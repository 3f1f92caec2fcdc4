/*
 * Last step of the flip chain, started by SaveBitmapTask with the temp file it wrote. The
 * background step places that file onto the selected sticker item. The UI step then reports
 * success, redraws stickerView and closes the progress dialog that SaveBitmapTask opened on the
 * activity.
 */
package com.bramerel.collage.ring;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, Object, Object> {
	
	final Ring_Act activity;
	private final String imagePath;

	FlipPhotoTask(Ring_Act activity, String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	@Override
	protected void onPreExecute() {}

	@Override
	protected Object doInBackground(String... paths) {
		return flipImage(paths);
	}

	@Override
	protected void onPostExecute(Object result) {
		showFlipResult((Bitmap)result);
	}
	
	/**
	 * Places the constructor's imagePath, not the arguments given to execute, and always returns
	 * null.
	 */
	protected Bitmap flipImage(String... paths) {
		// This call runs on the background thread and touches the sticker view there.
		activity.placeStickerOnPath(imagePath, activity.selectedItem.getPosition(), activity.selectedItem);
		return null;
	}
	
	protected void showFlipResult(Bitmap result) {
		Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
		activity.stickerView.invalidate();
		try {
			if(activity.progressDialog != null && activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
			}
		} catch (Exception e) {}
	}
	
}
