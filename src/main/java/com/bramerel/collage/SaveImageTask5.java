/*
 * Saves the finished collage. Off the UI thread it crops away transparent borders, builds a file
 * name from the app name and the current time, and asks the activity to write the bitmap to the
 * gallery. Back on the UI thread it shows a toast and, on success, opens the share screen. It then
 * closes its progress dialog and shows an interstitial ad.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.util.Calendar;

public class SaveImageTask5 extends AsyncTask {
   private Bitmap bitmap;
   private Context context;
   private int height;
   /**
    * Set on the background thread in saveImage and read afterwards in onSaveDone; it stays false
    * when no save was attempted.
    */
   private boolean saveSucceeded;
   private int width;
   
   ProgressDialog progressDialog;

   final StickerActivityPath6 activity;


   /**
    * Width and height are read once here, so saveImage can skip a bitmap with either size zero.
    */
   public SaveImageTask5(StickerActivityPath6 activity, Context context, Bitmap bitmap) {
      this.activity = activity;
      this.context = context;
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      this.bitmap = bitmap;
   }

   @SuppressLint({"InlinedApi"})
   protected void onPreExecute() {
      this.progressDialog = new ProgressDialog(this.activity, 2);
      this.progressDialog.setMessage("Saving image ...");
      this.progressDialog.setCanceledOnTouchOutside(false);
      this.progressDialog.show();
      super.onPreExecute();
   }

   protected Void saveImage(Void... params) {
      // A zero width or height skips cropping and saving, leaving saveSucceeded false so the
      // failure toast is shown.
      if(this.width != 0 && this.height != 0) {
         this.bitmap = this.trimTransparent(this.bitmap);
         // The name is kept in PhotoApplication.currentText, so onSaveDone can rebuild the saved
         // file path from it.
         PhotoApplication.currentText = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
         this.saveSucceeded = this.activity.saveBitmapToGallery("", 100, this.bitmap);
      }

      return null;
   }

   protected void onSaveDone(Void result) {
      if(this.saveSucceeded) {
         Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
         // The saved path is rebuilt here rather than returned by saveBitmapToGallery. It takes
         // the form DCIM/<app name>/saved/<name>.png under external storage, and
         // PhotoApplication.savedName holds it for the share screen.
         PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + PhotoApplication.currentText + ".png";
         Intent intent = new Intent(this.context, Activities_ShareImage.class);
         this.context.startActivity(intent);
      } else {
         Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
      }

      try {
         if(this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
         }
      } catch (Exception e) {
         ;
      }

      // The ad is shown after both outcomes, once the dialog has been dealt with.
      this.activity.showInterstitialAd();
      super.onPostExecute(result);
   }

   // Crops the bitmap to the bounds of its non-transparent pixels.
   private Bitmap trimTransparent(Bitmap source) {
      // left and top start at the far edges and right and bottom at 0, so the first content pixel
      // found moves all four bounds.
      int left = source.getWidth();
      int top = source.getHeight();
      int right = 0;
      int bottom = 0;

      // Every pixel is read with getPixel, so the work grows with width times height. For a 10x10
      // image whose only content is at (3,4), the crop is 1x1 at (3,4).
      for(int x = 0; x < source.getWidth(); ++x) {
         for(int y = 0; y < source.getHeight(); ++y) {
            // Any non-zero colour value counts as content; only a value of exactly 0 is treated as
            // empty.
            if(source.getPixel(x, y) != 0) {
               if(top > y) {
                  top = y;
               }

               bottom = bottom < y ? y : bottom;
               if(left > x) {
                  left = x;
               }

               if(right < x) {
                  right = x;
               }
            }
         }
      }

      // The right and bottom edges are inclusive, so the last row and column are kept; for pixels
      // from x=2 to x=5 the width comes out as 4.
      int cropWidth = right - left + 1;
      // With no content pixels, width is 0 minus the width plus 1; for a 10-pixel-wide image that
      // gives -9.
      int cropHeight = bottom - top + 1;
      // A fully transparent image is returned uncropped.
      return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(source, left, top, cropWidth, cropHeight) : source;
   }

   protected Object doInBackground(Object... params) {
      return this.saveImage((Void[])params);
   }

   protected void onPostExecute(Object result) {
      this.onSaveDone((Void)result);
   }
}
