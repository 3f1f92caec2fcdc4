/*
 * Loads an image file into the activity's selected sticker in the background while a "Please Wait"
 * progress dialog is shown, then redraws the sticker view and closes the dialog. It follows the
 * same steps as LoadImageTask; only the dialog message differs. As a raw AsyncTask it casts its
 * Object arguments and forwards to processImage and onProcessFinished.
 */
package com.bramerel.collage.locate;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask extends AsyncTask {
    private final String imagePath;
    final Locate_Act activity;
    ProgressDialog progressDialog;

    ProcessImageTask(Locate_Act act, String imagePath) {
        this.activity = act;
        this.imagePath = imagePath;
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // The dialog is stored in this task's own field, so onProcessFinished closes the dialog
        // this task opened and not the activity's progressDialog.
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Please Wait ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Bitmap processImage(String... params) {
        // Always returns null; the path from the constructor is used, params are ignored, and the
        // work happens on selectedSticker and its target directly.
        Locate_Act.loadIntoSticker(this.activity, this.imagePath, this.activity.selectedSticker.getTarget(), this.activity.selectedSticker);
        return null;
    }

    protected void onProcessFinished(Bitmap result) {
        // Runs on the UI thread after processImage, so the sticker view redraws with the new
        // content before the dialog is closed.
        this.activity.stickerView.invalidate();
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }

    protected Object doInBackground(Object[] objArr) {
        // The returned value becomes onPostExecute's argument and then onProcessFinished's.
        return processImage((String[]) objArr);
    }

    protected void onPostExecute(Object obj) {
        onProcessFinished((Bitmap) obj);
    }
}
