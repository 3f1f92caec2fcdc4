/*
 * Runs the activity's addPathSticker for one path on a background thread while a progress dialog
 * is shown. Afterwards it redraws the sticker view and dismisses the dialog on the UI thread.
 */
package com.bramerel.collage.ring;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadImageTask extends AsyncTask<String, Void, Bitmap> {
    final Ring_Act activity;
    ProgressDialog dialog;

    ReloadImageTask(Ring_Act activity) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        this.dialog = new ProgressDialog(this.activity, 2);
        this.dialog.setMessage("Please Wait ...");
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
        super.onPreExecute();
    }

    protected Bitmap reloadImage(String... strArr) {
        // Only the first execute argument is used, so execute must be given at least one path.
        this.activity.addPathSticker(strArr[0]);
        // The task produces no bitmap; showResult receives null.
        return null;
    }

    protected void showResult(Bitmap bitmap) {
        this.activity.stickerView.invalidate();
        try {
            // Cancels the dialog only if it is still showing, and ignores any exception thrown
            // while cancelling.
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.cancel();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return reloadImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showResult(result);
    }
}
