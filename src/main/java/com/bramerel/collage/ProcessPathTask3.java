/*
 * Runs StickerActivityPath8.updatePath in the background with the first string passed to execute,
 * behind a "Please Wait" progress dialog that the task owns. It then redraws the sticker view and
 * closes the dialog on the main thread.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessPathTask3 extends AsyncTask<String, Void, Bitmap> {
    final StickerActivityPath8 activity;
    ProgressDialog progressDialog;

    protected void onPostExecute(Bitmap result) {
        onApplyFinished(result);
    }

    protected Bitmap doInBackground(String... params) {
        return applyPath(params);
    }

    ProcessPathTask3(StickerActivityPath8 stickerActivityPath8) {
        this.activity = stickerActivityPath8;
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Please Wait ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Bitmap applyPath(String... params) {
        // execute must be given at least one string, or reading params[0] throws.
        StickerActivityPath8.updatePath(this.activity, params[0]);
        return null;
    }

    protected void onApplyFinished(Bitmap result) {
        this.activity.stickerView.invalidate();
        try {
            // Errors while closing the dialog are caught and ignored, so the finish step does not
            // throw.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }
}
