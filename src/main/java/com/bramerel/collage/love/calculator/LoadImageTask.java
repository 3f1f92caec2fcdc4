/*
 * Adds the image at imagePath as a sticker at the activity's selected position on a worker thread,
 * under a "Loading image" dialog that outside touches cannot close. When done it redraws the
 * sticker view and closes that dialog.
 */
package com.bramerel.collage.love.calculator;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask {
    private final String imagePath;
    final Locate_Act activity;
    ProgressDialog progressDialog;

    LoadImageTask(Locate_Act activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // The second argument is the dialog theme. The dialog belongs to this task, unlike the one
        // SaveTempBitmapTask stores on the activity.
        progressDialog = new ProgressDialog(activity, 2);
        progressDialog.setMessage("Loading image ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... param) {
        // The cast needs execute to be given a String[]; any other array type would throw
        // ClassCastException.
        return loadImage((String[]) param);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadFinished((Bitmap) result);
    }

    /**
     * Uses imagePath from the constructor, not the execute params, and returns null, so
     * onLoadFinished always gets null.
     */
    protected Bitmap loadImage(String... params) {
        activity.addStickerAtPath(imagePath, activity.selectedItem.getPosition(), activity.selectedItem);
        return null;
    }

    protected void onLoadFinished(Bitmap result) {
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
