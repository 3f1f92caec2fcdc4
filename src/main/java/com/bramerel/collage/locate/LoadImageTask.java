/*
 * Loads an image file into the activity's selected sticker in the background while a progress
 * dialog is shown, then redraws the sticker view and closes the dialog. It is a raw AsyncTask, so
 * doInBackground and onPostExecute take Object arguments and forward to the typed loadImage and
 * onLoadFinished.
 */
package com.bramerel.collage.locate;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask {
    private final String imagePath;
    final Locate_Act activity;
    ProgressDialog progressDialog;

    LoadImageTask(Locate_Act act, String imagePath) {
        this.activity = act;
        this.imagePath = imagePath;
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // The dialog is kept in this task's own field rather than the activity's, so
        // onLoadFinished closes only the dialog this task opened.
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Loading image ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Bitmap loadImage(String... params) {
        // Always returns null; the path from the constructor is used, params are ignored, and the
        // load works on selectedSticker and its target directly.
        Locate_Act.loadIntoSticker(this.activity, this.imagePath, this.activity.selectedSticker.getTarget(), this.activity.selectedSticker);
        return null;
    }

    protected void onLoadFinished(Bitmap result) {
        // Runs on the UI thread after loadImage, so the redraw shows the sticker's new content
        // before the dialog goes away.
        this.activity.stickerView.invalidate();
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }

    protected Object doInBackground(Object[] objArr) {
        // The value returned here becomes the argument of onPostExecute, which passes it to
        // onLoadFinished.
        return loadImage((String[]) objArr);
    }

    protected void onPostExecute(Object obj) {
        onLoadFinished((Bitmap) obj);
    }
}
