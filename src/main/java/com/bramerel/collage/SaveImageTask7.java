/*
 * Saves a finished bitmap and opens the share screen. A progress dialog shows first. The
 * background step crops away transparent borders, names the file from the app name and the current
 * time in milliseconds, and saves through the activity's saveBitmap. The finish step reports the
 * outcome, and on success records the expected path and starts Activities_ShareImage; in every
 * case it then closes the dialog and calls finishSave.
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

public class SaveImageTask7 extends AsyncTask<Void, Void, Void> {
    final StickerActivityPath8 activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    ProgressDialog progressDialog;
    /**
     * Set only by the background step; it stays false when the bitmap has zero width or height, so
     * that case reports failure.
     */
    private boolean saved;
    private int width;

    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    public SaveImageTask7(StickerActivityPath8 stickerActivityPath8, Context ctx, Bitmap bitmap) {
        this.activity = stickerActivityPath8;
        this.context = ctx;
        // Width and height are read on the caller's thread, before the background step runs.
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
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // The name is the app name, an underscore and a millisecond timestamp, kept in
            // PhotoApplication.currentText so onSaveFinished can rebuild the same name.
            PhotoApplication.currentText = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = this.activity.saveBitmap("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // This path is built here and is not returned by saveBitmap, so it must match where
            // saveBitmap writes.
            PhotoApplication.savedName = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/DCIM/").append(this.activity.getApplicationContext().getResources().getString(R.string.app_name)).append("/saved/").append(PhotoApplication.currentText).append(".png".toString()).toString();
            this.context.startActivity(new Intent(this.context, Activities_ShareImage.class));
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        // finishSave runs whether or not the save worked.
        this.activity.finishSave();
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap bitmap) {
        // The minimums start at the full size and the maximums at 0, so any counted pixel pulls
        // them in; with none found the bounds stay inverted.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only a pixel whose whole ARGB value is 0 counts as empty; a pixel with zero
                // alpha but non-zero colour bits still widens the bounds.
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // Width is max minus min plus 1, so the last opaque column and row are kept; a 10x10 box
        // from 0 to 9 gives 10x10.
        int trimWidth = maxX - minX + 1;
        int trimHeight = maxY - minY + 1;
        // A fully transparent bitmap is returned untrimmed.
        if (trimWidth <= 0 || trimHeight <= 0) {
            return bitmap;
        }
        // Example: counted pixels spanning x 5 to 14 and y 2 to 11 give a 10 by 10 crop starting
        // at (5, 2).
        return Bitmap.createBitmap(bitmap, minX, minY, trimWidth, trimHeight);
    }
}
