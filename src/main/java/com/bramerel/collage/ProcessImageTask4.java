/*
 * Re-places the activity's selected sticker with the image at the constructor's path, off the UI
 * thread. Meanwhile this task's own modal "Please Wait" dialog is up. Afterwards the sticker view
 * is redrawn and the dialog closed on the UI thread.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask4 extends AsyncTask {
   private final String imagePath;

   ProgressDialog progressDialog;
   
   final StickerActivityPath6 activity;

   ProcessImageTask4(StickerActivityPath6 activity, String imagePath) {
      this.activity = activity;
      this.imagePath = imagePath;
   }

   @SuppressLint({"InlinedApi"})
   protected void onPreExecute() {
      this.progressDialog = new ProgressDialog(this.activity, 2);
      this.progressDialog.setMessage("Please Wait ...");
      // Outside touches can't close the dialog, so it stays until onProcessDone cancels it.
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.show();
      super.onPreExecute();
   }

   protected Bitmap processImage(String... params) {
      // The varargs are ignored. selectedSticker must be non-null before execute, because its
      // index is read here off the UI thread.
      this.activity.placeStickerOnPath(this.imagePath, this.activity.selectedSticker.getIndex(), this.activity.selectedSticker);
      return null;
   }

   protected void onProcessDone(Bitmap result) {
      this.activity.stickerView.invalidate();

      try {
         // Cancelling is skipped when the dialog is not showing; an exception from it is caught
         // and the method returns.
         if(this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
            return;
         }
      } catch (Exception e) {
         return;
      }
   }

   protected Object doInBackground(Object... params) {
      return this.processImage((String[])params);
   }

   protected void onPostExecute(Object result) {
      this.onProcessDone((Bitmap)result);
   }
}
