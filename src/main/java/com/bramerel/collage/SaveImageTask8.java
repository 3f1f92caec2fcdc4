/*
 * Saves a finished collage on a background thread. It trims fully empty borders from the bitmap,
 * names the file from the app name and the current time, and calls
 * StickerActivityPath9.saveBitmap. A progress dialog covers the work. Afterwards the task shows a
 * toast with the outcome, and on success sets PhotoApplication.savedName to a path built from that
 * name and opens Activities_ShareImage; it then closes the dialog and calls showAd. The file name
 * passes from the background step to the result step through the static
 * PhotoApplication.currentText.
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

public class SaveImageTask8 extends AsyncTask<Void, Void, Void> {
    final StickerActivityPath9 activity;
    private Bitmap bitmap;
    private int width;
    private int height;
    private Context context;
    ProgressDialog progressDialog;
    /**
     * Set only in doInBackground. It stays false when the size check skips saving, which leads to
     * the failure toast.
     */
    private boolean saveSucceeded;

    /**
     * Width and height are read here on the calling thread, before any trimming, and a null bitmap
     * throws at once.
     */
    public SaveImageTask8(StickerActivityPath9 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero width or height skips both trimming and saving, so the task reports failure.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparentBorder(this.bitmap);
            // The name is the app name, an underscore, then epoch milliseconds. onPostExecute
            // builds savedName from this same static value, so it must not change between the save
            // and the result step.
            PhotoApplication.currentText = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saveSucceeded = this.activity.saveBitmap("", 100, this.bitmap);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (this.saveSucceeded) {
            Toast.makeText(this.context, "Saving photo in your Creations", 0).show();
            // The path is the external storage root, then /DCIM/, the app name, /saved/, and
            // finally the name followed by .png.
            PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + PhotoApplication.currentText + ".png".toString();
            Intent intent = new Intent(this.context, Activities_ShareImage.class);
            this.context.startActivity(intent);
        } else {
            Toast.makeText(this.context, "Saving Failed", 0).show();
        }
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        // Runs for both outcomes, after the dialog is closed.
        this.activity.showAd();
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap trimTransparentBorder(Bitmap source) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        // The bounds start inverted, with left at the width and right at 0, so the first content
        // pixel sets all four. A pixel counts as content when its whole ARGB int is nonzero.
        int left = sourceWidth;
        int top = sourceHeight;
        int right = 0;
        int bottom = 0;
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                if (source.getPixel(x, y) != 0) {
                    if (top >= y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left >= x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // right and bottom are inclusive indices, so this size keeps the last content column and
        // row. For example, content in columns 10 to 20 gives a width of 11.
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        // A fully transparent bitmap gives a size of zero or less, so the source is returned
        // uncropped.
        return (cropWidth <= 0 || cropHeight <= 0) ? source : Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
    }
}
