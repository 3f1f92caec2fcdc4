/*
 * Last step of the flip flow. On a worker thread it adds the image at imagePath as a sticker at
 * the selected item's position. Back on the UI thread it shows a success toast, redraws the
 * sticker view and closes the progress dialog that SaveTempBitmapTask stored on the activity.
 */
package com.bramerel.collage.love.calculator;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask extends AsyncTask {
    private final String imagePath;
    final Locate_Act activity;

    FlipImageTask(Locate_Act activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Object... param) {
        // The cast holds because callers pass a String[] to execute; any other array type would
        // throw ClassCastException.
        return flipImageFile((String[]) param);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipFinished((Bitmap) result);
    }

    /**
     * Ignores params in favour of imagePath and always returns null, so onFlipFinished receives
     * null.
     */
    protected Bitmap flipImageFile(String... params) {
        activity.addStickerAtPath(
                imagePath,
                activity.selectedItem.getPosition(),
                activity.selectedItem
        );
        return null;
    }

    protected void onFlipFinished(Bitmap result) {
        Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();

        // Force the view to redraw
        activity.stickerView.invalidate();

        // Dismiss progress dialog if it exists
        try {
            // This is the activity-wide dialog, not one owned by this task; any exception while
            // closing it is swallowed.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.cancel();
            }
        } catch (Exception e) {
            // Ignored
        }
    }
}
