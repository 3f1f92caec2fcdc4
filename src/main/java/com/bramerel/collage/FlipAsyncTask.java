/*
 * Runs after a temporary image has been written. In the background it points the selected sticker
 * at the new file path, keeping its position. On the main thread it then redraws the sticker view,
 * shows a toast and closes the activity's shared progress dialog that SaveTempAsyncTask opened.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipAsyncTask extends AsyncTask<String, Void, Bitmap> {
    final StickerActivityPath8 activity;
    private final String path;

    protected void onPostExecute(Bitmap result) {
        onFlipFinished(result);
    }

    protected Bitmap doInBackground(String... params) {
        return flipPhoto(params);
    }

    FlipAsyncTask(StickerActivityPath8 stickerActivityPath8, String path) {
        this.activity = stickerActivityPath8;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... params) {
        // selectedSticker must be non-null when the task runs, since its position is read here.
        StickerActivityPath8.updateSticker(this.activity, this.path, this.activity.selectedSticker.getPosition(), this.activity.selectedSticker);
        return null;
    }

    protected void onFlipFinished(Bitmap result) {
        Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        this.activity.stickerView.invalidate();
        try {
            if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }
}
