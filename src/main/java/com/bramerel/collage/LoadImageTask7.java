/*
 * Re-places the activity's selected sticker with the image at the constructor's path, off the UI
 * thread. Meanwhile a modal "Loading image" dialog owned by this task is shown. When the work
 * ends, the sticker view is redrawn and the dialog closed on the UI thread.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask7 extends AsyncTask {
   private final String imagePath;

   ProgressDialog progressDialog;

   
   final StickerActivityPath6 activity;
   
   LoadImageTask7(StickerActivityPath6 activity, String imagePath) {
      this.activity = activity;
      this.imagePath = imagePath;
   }

   @SuppressLint({"InlinedApi"})
   protected void onPreExecute() {
      this.progressDialog = new ProgressDialog(this.activity, 2);
      this.progressDialog.setMessage("Loading image ...");
      // Outside touches don't dismiss the dialog, so it stays until onLoadDone cancels it.
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.show();
      super.onPreExecute();
   }

   protected Bitmap loadImage(String... params) {
      // The params are ignored. The sticker and its index are read from the activity when the
      // background work runs, so selectedSticker must already be set when execute is called.
      this.activity.placeStickerOnPath(this.imagePath, this.activity.selectedSticker.getIndex(), this.activity.selectedSticker);
      return null;
   }

   protected void onLoadDone(Bitmap result) {
      this.activity.stickerView.invalidate();

      try {
         // Cancelling is skipped when the dialog is no longer showing; any exception from it is
         // caught and the method ends.
         if(this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
            return;
         }
      } catch (Exception e) {
         return;
      }
   }

   protected Object doInBackground(Object... params) {
      return this.loadImage((String[])params);
   }

   protected void onPostExecute(Object result) {
      this.onLoadDone((Bitmap)result);
   }
}
