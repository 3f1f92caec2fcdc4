/*
 * Final step after SaveBitmapTask3. In the background it places the saved file at the selected
 * sticker's position. Afterwards it shows a toast, redraws the sticker view and closes the
 * activity's progress dialog, which SaveBitmapTask3 opened.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask2 extends AsyncTask<String, Void, Bitmap> {
    final StickerActivityPath4 activity;
    private final String path;

    FlipImageTask2(StickerActivityPath4 path4, String str) {
        this.activity = path4;
        this.path = str;
    }

    protected void onPreExecute() {
    }

    protected Bitmap doInBackground(String... strArr) {
        return flipImage(strArr);
    }

    protected Bitmap flipImage(String... strArr) {
        // Runs on the background thread using the path from the constructor, not the execute
        // arguments; it returns null, so onPostExecute receives null.
        this.activity.placeSticker(this.path, this.activity.selectedSticker.getPosition(), this.activity.selectedSticker);
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        showFlipResult(bitmap);
    }

    protected void showFlipResult(Bitmap bitmap) {
        Toast.makeText(this.activity, "Flip Photo Successfully", 0).show();
        this.activity.stickerView.invalidate();
        try {
            // The dialog is held by the activity, so it is checked for null and for showing before
            // cancel; any failure here is ignored.
            if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }
}
