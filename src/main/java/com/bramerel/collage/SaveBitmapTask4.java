/*
 * Writes a bitmap to a timestamped PNG in a temp folder under the external storage's dcim
 * directory. It records the file path and whether the write worked on the activity, then starts
 * FlipPhotoTask3 on that path. The progress dialog is stored on the activity rather than on this
 * task, so FlipPhotoTask3 can close it when the whole chain ends.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask4 extends AsyncTask {
   private final Bitmap bitmap;
   
   
   final StickerActivityPath6 activity;
   
   SaveBitmapTask4(StickerActivityPath6 activity, Bitmap bitmap) {
      this.activity = activity;
      this.bitmap = bitmap;
   }

   @SuppressLint({"InlinedApi"})
   protected void onPreExecute() {
      this.activity.progressDialog = new ProgressDialog(this.activity, 2);
      this.activity.progressDialog.setMessage("Fliping image ...");
      this.activity.progressDialog.setCanceledOnTouchOutside(false);
      this.activity.progressDialog.show();
   }

   protected Bitmap saveBitmap(String... params) {
      // The folder name comes from PhotoApplication.imageFolderName, and mkdirs below creates any
      // missing parent folders.
      File tempDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
      // The current time in milliseconds keeps file names distinct between saves, giving temp_
      // followed by that count.
      String baseName = "temp_" + Calendar.getInstance().getTimeInMillis();
      if(!tempDir.exists()) {
         tempDir.mkdirs();
      }

      File tempFile = new File(tempDir, baseName + "." + ".png");

      try {
         // The path is recorded before writing, so it is set even when the write fails; isEdited
         // tells the two outcomes apart.
         this.activity.pendingPath = tempFile.getAbsolutePath();
         FileOutputStream stream = new FileOutputStream(tempFile);
         this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
         stream.flush();
         stream.close();
         this.activity.isEdited = true;
      } catch (Exception e) {
         e.printStackTrace();
         this.activity.isEdited = false;
      }

      // Whatever the write's outcome, the activity's previous bitmap is recycled and its field
      // cleared, so later code sees null.
      if(this.activity.lastBitmap != null) {
         this.activity.lastBitmap.recycle();
         this.activity.lastBitmap = null;
      }

      return null;
   }

   protected void openSavedImage(Bitmap result) {
      try {
         // The follow-up task receives the path both as its constructor argument and as its
         // execute parameter, as a String[].
         if(this.activity.pendingPath != null) {
            (new FlipPhotoTask3(this.activity, this.activity.pendingPath)).execute(new String[]{this.activity.pendingPath});
         }
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }
   }

   protected Object doInBackground(Object... params) {
      return this.saveBitmap((String[])params);
   }

   protected void onPostExecute(Object result) {
      this.openSavedImage((Bitmap)result);
   }
}
