/*
 * Shows a "Loading image" progress dialog, places the image at the given path onto the selected
 * sticker's position in the background, then redraws the sticker view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask4 extends AsyncTask<String, Void, Bitmap> {
    final StickerActivityPath4 activity;
    private final String path;
    ProgressDialog progressDialog;

    LoadImageTask4(StickerActivityPath4 path4, String str) {
        this.activity = path4;
        this.path = str;
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // The dialog lives in this task's field, so onPostExecute closes only the dialog this task
        // opened, not the activity's progressDialog.
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Loading image ...");
        // Taps outside the dialog do not close it, so it stays up until the task finishes.
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Bitmap doInBackground(String... strArr) {
        return loadImage(strArr);
    }

    protected Bitmap loadImage(String... strArr) {
        // The execute arguments are ignored and the constructor's path is used; null is returned,
        // so onPostExecute always gets null.
        this.activity.placeSticker(this.path, this.activity.selectedSticker.getPosition(), this.activity.selectedSticker);
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        dismissLoading(bitmap);
    }

    protected void dismissLoading(Bitmap bitmap) {
        this.activity.stickerView.invalidate();
        try {
            // The null and showing checks guard against a dialog that is missing or already
            // closed, and exceptions here are ignored.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }
}
