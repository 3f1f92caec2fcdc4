/*
 * Places a sticker built from the saved image path at the selected sticker's position off the UI
 * thread. It then shows a toast, redraws the sticker view and closes the activity's shared
 * progress dialog. SaveBitmapTask2 starts it once the file is written and opens that dialog
 * beforehand.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask extends AsyncTask<String, Void, Bitmap> {

	private final String path;
	final StickerActivityPath1 activity;

	FlipImageTask(final StickerActivityPath1 activity, final String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return flipImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap newBitmap) {
		onFlipComplete(newBitmap);
	}

	protected Bitmap flipImage(String... params) {
		StickerActivityPath1.placeSticker(this.activity, this.path,
				this.activity.selectedSticker.getPosition(),
				this.activity.selectedSticker);
		// The placement changes the activity directly, so null is passed on and the result
		// argument goes unused.
		return null;
	}

	protected void onFlipComplete(Bitmap bitmap) {
		// Redraw the stickers and close the progress dialog.
		Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT)
				.show();
		activity.stickerView.invalidate();
		try {
			if (this.activity.progressDialog != null) {
				if (this.activity.progressDialog.isShowing()) {
					this.activity.progressDialog.cancel();
				}
			}
		} catch (Exception e) {

		}
	}
}
