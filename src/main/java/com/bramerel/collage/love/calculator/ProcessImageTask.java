/*
 * Follows the same flow as LoadImageTask with a "Please Wait" message. On a worker thread it adds
 * the image at imagePath as a sticker at the selected item's position, then on the UI thread it
 * redraws the sticker view and closes its own dialog.
 */
package com.bramerel.collage.love.calculator;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask extends AsyncTask {
    private final String imagePath;
    final Locate_Act activity;
    ProgressDialog progressDialog;

    ProcessImageTask(Locate_Act activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // The second argument is the dialog theme. Outside touches cannot close the dialog, so it
        // stays until onProcessFinished cancels it.
        progressDialog = new ProgressDialog(activity, 2);
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... param) {
        // Works only when execute is given a String[]; any other array type fails this cast.
        return processImage((String[]) param);
    }

    @Override
    protected void onPostExecute(Object result) {
        onProcessFinished((Bitmap) result);
    }

    /**
     * Reads imagePath rather than params and returns null, so onProcessFinished always receives
     * null.
     */
    protected Bitmap processImage(String... params) {
        activity.addStickerAtPath(imagePath, activity.selectedItem.getPosition(), activity.selectedItem);
        return null;
    }

    protected void onProcessFinished(Bitmap result) {
        activity.stickerView.invalidate();
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            // Ignored
        }
    }
}
