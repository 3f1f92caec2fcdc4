/*
 * Shows a "Please Wait" progress dialog, places the image at the given path onto the selected
 * sticker's position in the background, then redraws the sticker view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class PleaseWaitTask extends AsyncTask<String, Void, Bitmap> {
    final StickerActivityPath4 activity;
    private final String path;
    ProgressDialog progressDialog;

    PleaseWaitTask(StickerActivityPath4 path4, String str) {
        this.activity = path4;
        this.path = str;
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // The dialog is held in this task's own field, so dismissWait closes only the dialog this
        // task opened, not the activity's progressDialog.
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Please Wait ...");
        // Taps outside the dialog do not close it, so it stays up until the task completes.
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Bitmap doInBackground(String... strArr) {
        return processImage(strArr);
    }

    protected Bitmap processImage(String... strArr) {
        // The execute arguments are ignored and the constructor's path is used; null is returned,
        // so onPostExecute always receives null.
        this.activity.placeSticker(this.path, this.activity.selectedSticker.getPosition(), this.activity.selectedSticker);
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        dismissWait(bitmap);
    }

    protected void dismissWait(Bitmap bitmap) {
        this.activity.stickerView.invalidate();
        try {
            // Cancel runs only on a dialog that exists and is still showing; any exception from it
            // is ignored.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }
}
