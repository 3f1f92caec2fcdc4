/*
 * Reloads the frame bitmap on a background thread. onPreExecute shows a progress dialog,
 * doInBackground hands the first execute argument to the activity's loadFrameBitmap, and
 * onPostExecute redraws stickerView and cancels the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadStickerTask extends AsyncTask<String, Object, Bitmap> {
    final StickerActivityPath3 activity;
    ProgressDialog progressDialog;

    ReloadStickerTask(StickerActivityPath3 activity) {
        this.activity = activity;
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
        return reloadSticker( params );
    }

    protected Bitmap reloadSticker( String... params) {
        // The task has to be started with at least one string, because params[0] is read. With no
        // arguments, an ArrayIndexOutOfBoundsException is thrown on the worker thread.
        activity.loadFrameBitmap( params[ 0] );

        return null;
    }

    protected void onReloaded( Bitmap resultBitmap ) {
        activity.stickerView.invalidate();
        try {
            if( progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {}
    }

    @Override
    protected void onPostExecute(Bitmap resultBitmap) {
        onReloaded( resultBitmap );
    }
}
