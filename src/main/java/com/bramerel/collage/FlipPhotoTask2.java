/*
 * Last step of the flip chain. In the background it has the activity reprocess the tapped item
 * from the saved temp file. Afterwards it shows a toast, redraws the view and closes the shared
 * progress dialog that SaveTempImageTask opened.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask {
    final StickerActivityPath2 activity;
    private final String path;

    FlipPhotoTask2(StickerActivityPath2 activity,String path) {
    	this.activity = activity;
        this.path = path;
    }

    /**
     * No dialog is shown here; the one from SaveTempImageTask stays up until onFlipFinished
     * cancels it.
     */
    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... params) {
        // The execute argument is ignored and path comes from the constructor. A null tappedItem
        // throws here.
        activity.processImage(this.path, this.activity.tappedItem.getPosition(), this.activity.tappedItem);
        return null;
    }

    protected void onFlipFinished(Bitmap bitmap) {
        Toast.makeText(activity,"Flip Photo Successfully",Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
        try {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return flipPhoto((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipFinished((Bitmap)result);
    }
}
