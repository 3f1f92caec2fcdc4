/*
 * Re-places the activity's selected sticker using the image at the path given to the constructor,
 * off the UI thread. Back on the UI thread it shows a toast, redraws the sticker view and closes
 * the activity's shared progress dialog. That dialog is the one SaveBitmapTask4 opened before
 * starting this task.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask3 extends AsyncTask {
   private final String imagePath;
   
   
   final StickerActivityPath6 activity;
   
   FlipPhotoTask3(StickerActivityPath6 activity, String imagePath) {
      this.activity = activity;
      this.imagePath = imagePath;
   }

   protected void onPreExecute() {
   }

   protected Bitmap flipPhoto(String... params) {
      // The params array is ignored; the path from the constructor and the activity's selected
      // sticker and its index are used instead.
      this.activity.placeStickerOnPath(this.imagePath, this.activity.selectedSticker.getIndex(), this.activity.selectedSticker);
      return null;
   }

   protected void onFlipDone(Bitmap result) {
      Toast.makeText(this.activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
      this.activity.stickerView.invalidate();

      try {
         // The dialog is cancelled only while it is still showing; an exception from cancelling is
         // caught and ends the method.
         if(this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.cancel();
            return;
         }
      } catch (Exception e) {
         return;
      }
   }

   protected Object doInBackground(Object... params) {
      return this.flipPhoto((String[])params);
   }

   protected void onPostExecute(Object result) {
      this.onFlipDone((Bitmap)result);
   }
}
