/*
 * Saves the edited image for StickerActivityPath4 in the background. It trims transparent borders,
 * builds a name from the app name and the current time, and writes the bitmap through
 * saveBitmapToFile. On the UI thread it reports the outcome, sets PhotoApplication.savedName and
 * opens the share screen on success, then closes its dialog and shows an interstitial.
 * PhotoApplication.currentText carries the name from the background step to the UI step, so that
 * order must hold.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.util.Calendar;

public class SaveImageTask3 extends AsyncTask<Void, Integer, Void>{
    ProgressDialog progressDialog;
    final StickerActivityPath4 activity;
    private Context context;
    private int imageWidth;
    private int imageHeight;
    /**
     * Written on the background thread and read in showResult. It stays false when the size check
     * skips the save.
     */
    private boolean saved;
    private Bitmap bitmap;

    public SaveImageTask3(StickerActivityPath4 stickerActivityPath4, Context context, Bitmap bitmap) {
        activity=stickerActivityPath4;
        this.context = context;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute(){
        progressDialog = new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Saving image ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }
    protected Void saveImage(Void... arg0){
        // A zero width or height skips cropping and saving, leaving saved false, so the failure
        // toast appears.
        if (imageWidth != 0 && imageHeight != 0){
            bitmap = cropTransparent(bitmap);

            // The name is the app name, an underscore and the current epoch millis; for app name X
            // and time 12345 it is X_12345, and showResult adds .png.
            PhotoApplication.currentText = new StringBuilder().append(context.getString(R.string.app_name)).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            saved = activity.saveBitmapToFile("", 100, bitmap);
        }
        return null;
    }
    protected void showResult(Void result){
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // This path is built here rather than taken from saveBitmapToFile, so it only points
            // at the file if that method writes under this same folder and name.
            PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + PhotoApplication.currentText + ".png".toString();

            Intent share = new Intent(context, Activities_ShareImage.class);
            context.startActivity(share);
        }
        else{
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        try{
            if ((progressDialog!=null)&&progressDialog.isShowing()){
                progressDialog.cancel();
            }
        }
        catch(Exception e){
        }
        // The interstitial is shown after both success and failure, once the dialog is handled.
        activity.showInterstitial();
        super.onPostExecute(result);
    }


    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparent(Bitmap bm){
        int w = bm.getWidth();
        int h = bm.getHeight();

        // Min starts at the size and max at 0, so the first content pixel sets both; with no
        // content, min stays above max.
        int minX = w;
        int maxX = 0;
        int minY = h;
        int maxY = 0;

        // Scans every pixel column by column. Only the value 0, Color.TRANSPARENT, counts as
        // empty, so any nonzero pixel counts as content, even one with zero alpha.
        for (int x = 0; x < bm.getWidth() ; x++) {
            for (int y = 0; y < bm.getHeight() ; y++) {
                if (bm.getPixel(x, y) != Color.TRANSPARENT){
                    if (minX>x) minX = x;
                    if (maxX<x) maxX = x;
                    if (minY>y) minY = y;
                    if (maxY<y) maxY = y;
                }
            }
        }

        // Width is max minus min plus 1, which keeps the last opaque column; opaque columns 2..5
        // give 4.
        int cropW = maxX - minX + 1;
        // For a 10 by 10 bitmap with no content, cropW is 0 - 10 + 1 = -9, so the size check below
        // fails.
        int cropH = maxY - minY + 1;

        // No opaque pixel at all gives a size of 0 or less, and the bitmap is returned uncropped.
        if (cropW > 0 && cropH > 0) return Bitmap.createBitmap(bm,minX,minY,cropW,cropH);
        else return bm;
    }
    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }
    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }
}
