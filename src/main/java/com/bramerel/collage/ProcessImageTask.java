/*
 * Loads an image into the currently selected sticker off the main thread while a progress dialog
 * is shown. onPreExecute shows the dialog. doInBackground calls the activity's loadImageBitmap
 * with the stored path, the selected sticker's position and the sticker itself. onPostExecute then
 * redraws stickerView and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask extends AsyncTask<String, Object, Bitmap> {
    final StickerActivityPath3 activity;
    ProgressDialog progressDialog;
    private final String imagePath;

    ProcessImageTask(StickerActivityPath3 activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog( activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return processInBackground( params );
    }

    /**
     * Arguments passed to execute are ignored; the path comes from the constructor. The returned
     * bitmap is always null, because the work lands on the activity as side effects.
     */
    protected Bitmap processInBackground(String... params) {
        activity.loadImageBitmap( imagePath, activity.selectedSticker.getPosition(), activity.selectedSticker );
        return null;
    }

    protected void onProcessed( Bitmap resultBitmap ) {
        activity.stickerView.invalidate();
        try {
            if( progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {}
    }

    @Override
    protected void onPostExecute(Bitmap resultBitmap) {
        onProcessed( resultBitmap );
    }
}
