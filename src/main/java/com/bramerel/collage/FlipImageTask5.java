/*
 * Rebuilds the selected sticker's bitmap from a stored path on a background thread. It then shows
 * a confirmation toast, redraws the sticker view and closes the activity's progress dialog. Unlike
 * the load and process tasks, it opens no dialog of its own and relies on activity.progressDialog.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask5 extends AsyncTask {
	
	final StickerActivityPath9 activity;
	private final String path;

	FlipImageTask5( StickerActivityPath9 activity, String path ) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected Object doInBackground( Object... params ) {
		// The arguments to execute must form a String array for this cast to succeed; their values
		// are ignored, and the path from the constructor is used.
		return flipPhoto( (String[]) params );
	}

	@Override
	protected void onPostExecute( Object result ) {
		onFlipFinished( (Bitmap) result );
	}

	@Override
	protected void onPreExecute() {
	}

	protected Bitmap flipPhoto(String... params) {
		// Returns null, so onFlipFinished always receives a null bitmap and works only from the
		// activity's state.
		activity.createAndSetTheStickerBitmap(path, activity.selectedSticker.getIndex(), activity.selectedSticker);
		return null;
	}

	protected void onFlipFinished(Bitmap bitmap) {
		Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
		activity.stickerView.invalidate();
		try {
			// The null and isShowing checks let the task finish when no dialog was opened or it
			// was already closed.
			if( activity.progressDialog != null && activity.progressDialog.isShowing() ) {
				activity.progressDialog.cancel();
			} 
		} catch( Exception e ) {
		}
	}
}
