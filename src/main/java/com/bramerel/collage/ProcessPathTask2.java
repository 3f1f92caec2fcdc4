/*
 * Background task that shows a progress dialog, hands the first path given to execute to the
 * activity's addFrameSticker off the main thread, then redraws the sticker view and closes the
 * dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessPathTask2 extends AsyncTask<String, Integer, Bitmap> {
    ProgressDialog progressDialog;
    final StickerActivityPath5 activity;

    @Override
    protected void onPostExecute(Bitmap result) {
        onPathProcessed(result);
    }

    ProcessPathTask2(StickerActivityPath5 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // Touching outside does not close the dialog, so it normally stays until onPathProcessed
        // cancels it.
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        super.onPreExecute();
    }

    /**
     * Only paths[0] is used; execute called with no arguments throws
     * ArrayIndexOutOfBoundsException in the background. The return is always null.
     */
    protected Bitmap processPath(String... paths) {
        activity.addFrameSticker(paths[0]);
        return null;
    }

    /**
     * Runs on the main thread; the dialog is cancelled only while still showing, and errors from a
     * detached window are ignored.
     */
    protected void onPathProcessed(Bitmap result) {
        activity.stickerView.invalidate();
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            // the dialog may already be detached from its window
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return processPath(params);
    }

}
