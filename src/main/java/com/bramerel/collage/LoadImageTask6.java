/*
 * Background task that shows a progress dialog, calls the activity's addStickerAlongPath with the
 * stored image path and the selected sticker off the main thread, then redraws the sticker view
 * and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask6 extends AsyncTask<String, Integer, Bitmap> {
    private final String imagePath;
    ProgressDialog progressDialog;
    final StickerActivityPath5 activity;

    @Override
    protected void onPostExecute(Bitmap result) {
        onImageLoaded(result);
    }

    LoadImageTask6(StickerActivityPath5 activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // Touching outside does not close the dialog, so it normally stays until onImageLoaded
        // cancels it.
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Loading image ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        super.onPreExecute();
    }

    /**
     * The arguments passed to execute are ignored; the path comes from the constructor.
     * selectedSticker must be non-null or getPosition throws. The return is always null.
     */
    protected Bitmap loadImage(String... paths) {
        activity.addStickerAlongPath(imagePath, activity.selectedSticker.getPosition(), activity.selectedSticker);
        return null;
    }

    /**
     * Runs on the main thread after the background work, so the redraw shows whatever
     * addStickerAlongPath added.
     */
    protected void onImageLoaded(Bitmap result) {
        activity.stickerView.invalidate();
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            // the dialog may already be detached from its window
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadImage(params);
    }

}
