/*
 * Replaces the selected sticker's image with the file at the given path off the main thread.
 * Before the work starts it shows a progress dialog of its own. The background step calls
 * updateSticker with the sticker's current position, and the main-thread finish redraws the
 * sticker view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask9 extends AsyncTask<String, Void, Bitmap> {
    final StickerActivityPath8 activity;
    private final String path;
    ProgressDialog progressDialog;

    protected void onPostExecute(Bitmap result) {
        onLoadFinished(result);
    }

    protected Bitmap doInBackground(String... params) {
        return loadImage(params);
    }

    LoadImageTask9(StickerActivityPath8 stickerActivityPath8, String path) {
        this.activity = stickerActivityPath8;
        this.path = path;
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Loading image ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Bitmap loadImage(String... params) {
        // The strings passed to execute are not read; the path comes from the constructor, and
        // selectedSticker must be non-null.
        StickerActivityPath8.updateSticker(this.activity, this.path, this.activity.selectedSticker.getPosition(), this.activity.selectedSticker);
        return null;
    }

    protected void onLoadFinished(Bitmap result) {
        this.activity.stickerView.invalidate();
        // Errors while closing the dialog are caught and ignored, so the finish step does not
        // throw.
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }
}
