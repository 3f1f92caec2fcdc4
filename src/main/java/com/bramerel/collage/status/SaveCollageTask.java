/*
 * Saves a captured collage bitmap from the landscape screen. onPreExecute shows a progress dialog,
 * the worker trims transparent borders and writes the file through the owner's saveBitmap, and
 * onPostExecute reports the result. On success it stores share details in the owner's preferences,
 * opens the share screen and shows an interstitial. The worker thread sets
 * PhotoApplication.currentText, which showSaveResult later reads to build the paths.
 */
package com.bramerel.collage.status;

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

public class SaveCollageTask extends AsyncTask<Void, Void, Void>
{
    private Bitmap bitmap;
    private Context context;
    private int height;
    ProgressDialog progressDialog;
    /**
     * This stays false unless saveBitmap returns true, so a zero-sized bitmap and a failed write
     * both end in the "Saving Failed" toast.
     */
    private boolean saved;
    private int width;
    final Activities_QuotesLandscape owner;

    public SaveCollageTask(Activities_QuotesLandscape activities_QuotesLandscape, Context context, Bitmap bitmap) {
        this.owner = activities_QuotesLandscape;
        this.context = context;
        // The size is read here so that saveInBackground can skip a bitmap that has a zero
        // dimension.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    protected void onPostExecute(Void result) {
        showSaveResult(result);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.owner, 2);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    public Void saveInBackground(Void... params) {
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropTransparentBorders(this.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds, such
            // as "Name_1700000000000". It is used for both stored paths.
            PhotoApplication.currentText = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = this.owner.saveBitmap("", 100, this.bitmap);
        }
        return null;
    }

    public void showSaveResult(Void result) {
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", 0).show();
            this.owner.prefsEditor.putInt("sharecollage", 2);
            PhotoApplication.savedName = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/DCIM/").append(this.owner.getApplicationContext().getResources().getString(R.string.app_name)).append("/saved/").append(PhotoApplication.currentText).append(".png".toString()).toString();
            this.owner.prefsEditor.putString("path", new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(PhotoApplication.sharedText).append("/").append(PhotoApplication.currentText).append(".png".toString()).toString());
            // Both preference values are staged first and then written together by commit, before
            // the share screen starts.
            this.owner.prefsEditor.commit();
            Intent intent = new Intent(this.context, Activities_ShareImage.class);
            this.context.startActivity(intent);
            this.owner.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", 0).show();
        }
        try {
            // The dialog is cancelled only if it is still showing, and any exception from
            // cancelling is ignored so that result handling finishes.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparentBorders(Bitmap source) {
        // The bounds start inverted, with left at the width and right at 0, so the first counted
        // pixel sets all four. A pixel counts only when its packed ARGB value is not exactly 0.
        int left = source.getWidth();
        int top = source.getHeight();
        int right = 0;
        int bottom = 0;
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                if (source.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    bottom = bottom < y ? y : bottom;
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // Example: in a 4x3 bitmap where only (1,1) and (2,1) are non-zero, the bounds give left
        // 1, right 2, top 1 and bottom 1, so the result is a 2x1 crop at (1,1). In a fully
        // transparent bitmap, left stays at the width and right at 0, so the width is not positive
        // and the source is returned unchanged.
        int croppedWidth = right - left + 1;
        int croppedHeight = bottom - top + 1;
        return croppedWidth > 0 && croppedHeight > 0 ? Bitmap.createBitmap(source, left, top, croppedWidth, croppedHeight) : source;
    }
}
