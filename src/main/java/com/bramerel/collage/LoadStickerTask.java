/*
 * Adds a sticker to StickerActivityPath9 on a background thread, using only params[0], while a
 * progress dialog is shown that outside taps cannot close. When the work finishes it redraws the
 * activity's stickerView and closes the dialog. The Bitmap result is always null.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadStickerTask extends AsyncTask<String, Void, Bitmap> {
    final StickerActivityPath9 activity;
    ProgressDialog progressDialog;

    LoadStickerTask(StickerActivityPath9 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Please Wait ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        this.activity.addPathSticker(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The redraw happens here on the main thread, after addPathSticker has returned.
        this.activity.stickerView.invalidate();
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }
}
