/*
 * Shows a progress dialog and runs the activity's loadImageBitmap for the selected sticker off the
 * main thread. It then redraws the sticker view and closes the dialog. The activity does the
 * loading and updating itself; the task supplies only the thread and the dialog, and its Bitmap
 * result is always null.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Loads the image at the path into the selected sticker's placement, with a progress dialog.
 * selectedSticker must not be null.
 */
class LoadImageTask11 extends AsyncTask<String, Object, Bitmap> {
    final StickerActivityPath3 activity;
    /**
     * Created in onPreExecute and closed in onLoaded.
     */
    ProgressDialog progressDialog;
    private final String imagePath;

    LoadImageTask11(StickerActivityPath3 activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        // This dialog belongs to the task, unlike the one in the flip tasks, so the task closes it
        // itself.
        progressDialog = new ProgressDialog( activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Loading image ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The execute arguments are passed along, but the path used comes from the constructor.
        return loadImage( params );
    }

    protected Bitmap loadImage(String... params) {
        // This runs on a background thread. It returns null, and onLoaded only redraws.
        activity.loadImageBitmap( imagePath, activity.selectedSticker.getPosition(), activity.selectedSticker );
        return null;
    }

    protected void onLoaded( Bitmap resultBitmap ) {
        // Runs on the main thread through onPostExecute, so the view can be invalidated here.
        activity.stickerView.invalidate();
        try {
            // Errors while closing are ignored, for example when the window is already gone.
            if( progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {}
    }

    @Override
    protected void onPostExecute(Bitmap resultBitmap) {
        onLoaded( resultBitmap );
    }
}
