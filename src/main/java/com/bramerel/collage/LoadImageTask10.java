/*
 * Rebuilds the selected sticker's bitmap from a path on a background thread while a modal "Loading
 * image ..." dialog is shown. onPreExecute opens that dialog on the UI thread and keeps it in
 * progressDialog. doInBackground then calls createAndSetTheStickerBitmap. Finally, onPostExecute
 * redraws the sticker view and cancels the same dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask10 extends AsyncTask {

	final StickerActivityPath9 activity;
	private final String path;
	/**
	 * Owned by this task: created in onPreExecute and cancelled in onImageLoaded.
	 */
	ProgressDialog progressDialog;

	LoadImageTask10( StickerActivityPath9 activity, String path ) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected Object doInBackground( Object... params ) {
		// The arguments to execute must form a String array for this cast; their values are
		// ignored.
		return loadImage( (String[]) params );
	}

	@Override
	protected void onPostExecute( Object result ) {
		onImageLoaded( (Bitmap) result );
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog( activity , ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage( "Loading image ..." );
		// Touches outside the dialog do not close it; only onImageLoaded does.
		progressDialog.setCanceledOnTouchOutside( false );
		progressDialog.show();

		super.onPreExecute();
	}

	protected Bitmap loadImage(String... params) {

		// The new bitmap is set on the activity's selected sticker by this call; null is returned,
		// so onImageLoaded always gets null.
		activity.createAndSetTheStickerBitmap(path, activity.selectedSticker.getIndex(), activity.selectedSticker);
		return null;
	}

	protected void onImageLoaded(Bitmap bitmap) {
		activity.stickerView.invalidate();
		try {
			if( progressDialog != null && progressDialog.isShowing() ) {
				progressDialog.cancel();
			}
		} catch( Exception e ) {
		}
	}
}
