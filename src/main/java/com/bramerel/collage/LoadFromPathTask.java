/*
 * Adds a sticker from a file path off the UI thread, behind a modal "Please Wait" dialog owned by
 * this task. onPreExecute shows the dialog. doInBackground hands the first parameter to
 * addPathSticker. onPostExecute redraws the sticker view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFromPathTask extends AsyncTask {
   ProgressDialog progressDialog;

   
   final StickerActivityPath6 activity;
   
   LoadFromPathTask(StickerActivityPath6 activity) {
      this.activity = activity;
   }

   @SuppressLint({"InlinedApi"})
   protected void onPreExecute() {
      this.progressDialog = new ProgressDialog(this.activity, 2);
      this.progressDialog.setMessage("Please Wait ...");
      // Touches outside the dialog don't close it, so it stays up until onLoadFinished cancels it.
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.show();
      super.onPreExecute();
   }

   protected Bitmap loadFromPath(String... params) {
      // The first string passed to execute is the path; an empty params array would throw an index
      // error here.
      this.activity.addPathSticker(params[0]);
      return null;
   }

   protected void onLoadFinished(Bitmap result) {
      this.activity.stickerView.invalidate();

      try {
         if(this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
            return;
         }
      } catch (Exception e) {
         return;
      }
   }

   /**
    * The params are cast to String[], so execute must be handed a String[] itself, as
    * SaveBitmapTask4 does for FlipPhotoTask3.
    */
   protected Object doInBackground(Object... params) {
      return this.loadFromPath((String[])params);
   }

   protected void onPostExecute(Object result) {
      this.onLoadFinished((Bitmap)result);
   }
}
