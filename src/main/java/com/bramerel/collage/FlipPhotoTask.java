/*
 * Last step of the flip chain started by SaveBitmapTask. In the background, it replaces the
 * selected sticker's image with the saved file at path, keeping the sticker's image state. Then it
 * redraws, shows a toast, and closes the activity's progress dialog.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask {
	final StickerActivityPath0 activity;
	private final String path;

	protected Object doInBackground(Object aobj[]) {
		return flipPhoto((String[]) aobj);
	}

	protected void onPostExecute(Object obj) {
		onPhotoFlipped((Bitmap) obj);
	}

	protected void onPreExecute() {
	}

	/**
	 * Always returns null; the change lands on the sticker itself, not in the task result.
	 */
	protected Bitmap flipPhoto(String as[]) {
		StickerActivityPath0.replaceStickerImage(activity,
				path, activity.selectedSticker.getImageState(), activity.selectedSticker);
		return null;
	}

	protected void onPhotoFlipped(Bitmap bitmap) {
		Toast.makeText(activity, "Flip Photo Successfully", 0).show();

		activity.stickerView.invalidate();
		try {
			// This progressDialog is the one SaveBitmapTask opened; errors while cancelling it are
			// swallowed.
			if (activity.progressDialog != null && activity.progressDialog.isShowing())
				activity.progressDialog.cancel();
			return;
		} catch (Exception exception) {
			return;
		}
	}

	FlipPhotoTask(StickerActivityPath0 stickeractivitypath0, String s) {
		super();
		activity = stickeractivitypath0;
		path = s;
	}
}
