/*
 * Rebuilds the selected sticker's bitmap from the constructor's path on a background thread behind
 * a modal "Please Wait ..." dialog. The task owns that dialog: onPreExecute opens it and
 * processImage calls createAndSetTheStickerBitmap. onProcessFinished then redraws the sticker view
 * and cancels the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask5 extends AsyncTask
{

	final StickerActivityPath9 activity;
	private final String path;
	ProgressDialog progressDialog;

	ProcessImageTask5( StickerActivityPath9 activity, String path ) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected Object doInBackground( Object... params ) {
		// The arguments to execute must form a String array for this cast; their values are
		// ignored.
		return processImage( (String[]) params );
	}

	@Override
	protected void onPostExecute( Object result ) {
		onProcessFinished( (Bitmap) result );
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog( activity, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage( "Please Wait ..." );
		// The dialog cannot be closed by an outside touch, so it stays up until onProcessFinished.
		progressDialog.setCanceledOnTouchOutside( false );
		progressDialog.show();

		super.onPreExecute();
	}

	protected Bitmap processImage(String... params) {

		// Returns null, so onProcessFinished always receives null and only redraws from the
		// activity's state.
		activity.createAndSetTheStickerBitmap(path, activity.selectedSticker.getIndex(), activity.selectedSticker);
		return null;
	}

	protected void onProcessFinished(Bitmap bitmap) {
		activity.stickerView.invalidate();
		try {
			// The null and isShowing checks let the task finish when the dialog is already gone.
			if( progressDialog != null && progressDialog.isShowing() ) {
				progressDialog.cancel();
			}
		} catch( Exception e ) {
		}
	}
}
