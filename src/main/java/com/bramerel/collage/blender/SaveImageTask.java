/*
 * Saves the blended image in the background while a progress dialog shows. Transparent borders are
 * trimmed, PhotoApplication.currentText is set to the app name plus the current time in
 * milliseconds, and the activity's saveBitmap writes the file. On success the path is recorded,
 * the share screen opens and an ad is shown; on failure a toast says so. doInBackground and
 * onPostExecute delegate to saveImage and handleSaveResult, keeping the work on the worker thread
 * and the UI on the main thread.
 */
package com.bramerel.collage.blender;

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

public class SaveImageTask extends AsyncTask
{
    ProgressDialog progressDialog;
    final Activities_Blender activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private boolean saved;
    private int width;
    
    public SaveImageTask(final Activities_Blender activity, final Context context, final Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // The size is captured here so a zero-sized bitmap skips the save later; the bitmap must
        // be non-null.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }
    
    @Override
    @SuppressLint({ "InlinedApi" })
    protected void onPreExecute() {
        (this.progressDialog = new ProgressDialog(this.activity, 2)).setMessage("Saving image ...");
        // Touching outside does not close the dialog; it stays until handleSaveResult cancels it.
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }
    
    protected Void saveImage(final Void... params) {
        // If either side is zero nothing is written, saved stays false, and the failure toast
        // follows.
        if (this.width != 0 && this.height != 0) {
            this.bitmap = this.cropTransparentBorders(this.bitmap);
            final StringBuilder append = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_");
            final Calendar instance = Calendar.getInstance();
            // Example: an app_name of MyApp and a time of 123456 give MyApp_123456.
            PhotoApplication.currentText = append.append(instance.getTimeInMillis()).toString();
            // saveBitmap is called on the worker thread with an empty string and quality 100; its
            // result picks the toast.
            this.saved = this.activity.saveBitmap("", 100, this.bitmap);
        }
        return null;
    }
    
    protected void handleSaveResult(final Void result) {
        if (this.saved) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "Saving photo in your Creations", 0).show();
            this.activity.prefsEditor.putInt("sharecollage", 2);
            // savedName and the stored "path" preference are built separately: one from the
            // app_name string under DCIM/<name>/saved/, the other from PhotoApplication.sharedText
            // under dcim/. Both end in currentText plus .png.
            PhotoApplication.savedName = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/DCIM/").append(this.activity.getApplicationContext().getResources().getString(R.string.app_name)).append("/saved/").append(PhotoApplication.currentText).append(".png".toString()).toString();
            this.activity.prefsEditor.putString("path", new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(PhotoApplication.sharedText).append("/").append(PhotoApplication.currentText).append(".png".toString()).toString());
            // The preference edits above are applied together here.
            this.activity.prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, Activities_ShareImage.class));
            this.activity.showAd();
        }
        else {
            Toast.makeText(this.context, "Saving Failed", 0).show();
        }
        // Any exception while cancelling the dialog is ignored, so it cannot stop the task from
        // finishing.
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        }
        catch (Exception ex) {}
        super.onPostExecute(result);
    }
    
    // trims fully transparent rows and columns around the drawn content
    private Bitmap cropTransparentBorders(final Bitmap bitmap) {
        // The bounds start wide and shrink. width and height become the lowest x and y of any
        // pixel that is not exactly 0, while n and n2 become the highest. Example: in a 10x10
        // bitmap with content only at (2,3) and (5,7), the crop is 4 wide and 5 high from (2,3).
        // Every pixel is read with getPixel.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int n = 0;
        int n2 = 0;
        for (int i = 0; i < bitmap.getWidth(); ++i) {
            for (int j = 0; j < bitmap.getHeight(); ++j) {
                if (bitmap.getPixel(i, j) != 0) {
                    if (height > j) {
                        height = j;
                    }
                    int n3;
                    if (n2 < j) {
                        n3 = j;
                    }
                    else {
                        n3 = n2;
                    }
                    if (width > i) {
                        width = i;
                    }
                    int n4;
                    if (n < i) {
                        n4 = i;
                    }
                    else {
                        n4 = n;
                    }
                    n = n4;
                    n2 = n3;
                }
            }
        }
        // The bounds are inclusive, so the size is max minus min plus one.
        final int n5 = n - width + 1;
        final int n6 = n2 - height + 1;
        // A fully transparent bitmap is returned uncropped.
        if (n5 > 0 && n6 > 0) {
            return Bitmap.createBitmap(bitmap, width, height, n5, n6);
        }
        return bitmap;
    }
    
    @Override
    protected Object doInBackground(final Object... array) {
        return this.saveImage();
    }
    
    @Override
    protected void onPostExecute(final Object o) {
        this.handleSaveResult((Void)o);
    }
}
