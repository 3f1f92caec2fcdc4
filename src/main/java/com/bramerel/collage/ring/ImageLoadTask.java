/*
 * Runs the activity's placeStickerOnPath for one image path on a background thread while a
 * progress dialog is shown. Afterwards it redraws the sticker view and dismisses the dialog on the
 * UI thread.
 */
package com.bramerel.collage.ring;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

    final Ring_Act activity;
    ProgressDialog dialog;
    /**
     * The path handed to placeStickerOnPath; the execute arguments are ignored.
     */
    private final String imagePath;

    ImageLoadTask(Ring_Act activity, String str) {
        this.activity = activity;
        this.imagePath = str;
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        this.dialog = new ProgressDialog(this.activity, 2);
        this.dialog.setMessage("Please Wait ...");
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
        super.onPreExecute();
    }

    protected Bitmap loadTexture(String... strArr) {
        // Reads the activity's selectedItem and its position, so selectedItem must be set before
        // execute is called.
        this.activity.placeStickerOnPath(this.imagePath, this.activity.selectedItem.getPosition(), this.activity.selectedItem);
        // No bitmap is produced; the result passed to showResult is null in every case.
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
        return loadTexture(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showResult(result);
    }
}
