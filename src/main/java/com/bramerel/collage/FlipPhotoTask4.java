/*
 * doInBackground calls the activity's loadImageBitmap with the path fixed at construction and the
 * selected sticker's position, then returns null. onPostExecute runs on the UI thread after that
 * and passes to onFlipped, which shows a toast, redraws the sticker view and cancels the
 * activity's progress dialog.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Second stage of a flip. It reloads the saved file into the selected sticker's placement, then
 * closes the shared progress dialog.
 */
class FlipPhotoTask4 extends AsyncTask<String, Object, Bitmap> {
    final StickerActivityPath3 activity;
    /**
     * The file read back is this constructor path; the strings passed to execute are never read.
     */
    private final String savePath;

    FlipPhotoTask4(StickerActivityPath3 activity, String savePath) {
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipPhoto( params );
    }

    protected Bitmap flipPhoto(String... params) {
        // This runs off the UI thread. selectedSticker must not be null.
        activity.loadImageBitmap( savePath, activity.selectedSticker.getPosition(), activity.selectedSticker );
        // null because the result reaches the sticker through loadImageBitmap; onFlipped ignores
        // its argument.
        return null;
    }

    /**
     * Called only from onPostExecute, so the toast and the invalidate run on the UI thread.
     */
    protected void onFlipped( Bitmap resultBitmap ) {
        Toast.makeText( activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        // Redraws so the reloaded image shows up on screen.
        activity.stickerView.invalidate();
        try {
            // Closes the dialog opened by SaveFlippedBitmapTask. Any error while closing is
            // ignored.
            if( activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.cancel();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPostExecute(Bitmap resultBitmap) {
        onFlipped( resultBitmap );
    }
}
