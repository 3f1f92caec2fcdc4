/*
 * Saves the finished collage. On a worker thread the bitmap is trimmed to its non-transparent
 * bounds and written by activity.saveBitmapToGallery. On the UI thread the result is shown in a
 * toast, the path is recorded in PhotoApplication.savedName and the share screen is opened. The
 * base name is built in the background and kept in static PhotoApplication.currentText, which the
 * UI step reads afterwards.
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

public class SaveImageTask2 extends AsyncTask {
    ProgressDialog progressDialog;
    final StickerActivityPath2 activity;
    
    private Bitmap bitmap;
    private Context context;
    private int bitmapHeight;
    private int bitmapWidth;
    private boolean saved;

    public SaveImageTask2(StickerActivityPath2 activity,Context context, Bitmap bitmap) {
    	this.activity = activity;
        this.context = context;
        // Width and height are read here, so a null bitmap throws at construction.
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @SuppressLint("InlinedApi")
	@Override
    protected void onPreExecute() {
        // This dialog is held by the task and closed in onSaveFinished.
        this.progressDialog = new ProgressDialog(activity, 2);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... params) {
        // A zero width or height skips saving and leaves saved false, so the failure toast shows.
        if (this.bitmapWidth != 0 && this.bitmapHeight != 0) {
            this.bitmap = cropTransparentEdges(this.bitmap);
            // The name is app_name, an underscore and the current time in milliseconds.
            PhotoApplication.currentText = new StringBuilder(String.valueOf(context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = activity.saveBitmapToGallery("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (this.saved) {
            Toast.makeText(this.context,"Saving photo in your Creations", 0).show();
            // The path is rebuilt from external storage, DCIM, app_name, saved and currentText,
            // followed by .png. The intent carries no extras.
            PhotoApplication.savedName = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/DCIM").append("/").append(activity.getApplicationContext().getResources().getString(R.string.app_name)).append("/").append("saved").append("/").append(PhotoApplication.currentText).append(".png").toString();
           Intent i = new Intent(context, Activities_ShareImage.class);
            this.context.startActivity(i);
        } else {
            Toast.makeText(this.context, "Saving Failed", 0).show();
        }
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
               this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        // The interstitial is shown after both success and failure.
        activity.showInterstitial();
        super.onPostExecute(result);
    }

    private Bitmap cropTransparentEdges(Bitmap bitmap) {
        // left and top start past the last pixel and right and bottom start at zero, so each
        // non-zero pixel pulls them inward into a bounding box.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        // The scan calls getPixel for every pixel, so its cost grows with width times height.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A pixel counts as content when its ARGB int is non-zero, so a fully transparent
                // pixel that has colour bits set is still kept.
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // right and bottom are inclusive, so the crop keeps the last column and row. For example,
        // content on x 10 to 20 gives width 11.
        int width = right - left + 1;
        // With no content, left stays at the width and right at 0, so a 100-wide empty bitmap
        // gives width 0 - 100 + 1 = -99.
        int height = bottom - top + 1;
        // A bitmap that is empty is returned uncropped.
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveImage((Void[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveFinished((Void) result);
    }
}
