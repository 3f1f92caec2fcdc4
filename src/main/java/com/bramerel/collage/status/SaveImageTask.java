/*
 * Saves an edited portrait bitmap in the background while a progress dialog blocks the screen. It
 * then reports the result on the UI thread. The worker step trims fully zero pixels from the
 * edges, sets PhotoApplication.currentText to the app name plus the current millisecond time, and
 * asks the portrait screen to write the bitmap. On success the UI step records the saved path in
 * shared preferences, opens the share screen and asks for an interstitial ad. On failure it only
 * shows a toast. Either way it closes the dialog.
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

public class SaveImageTask extends AsyncTask<Void, Integer, Void> {
    private Bitmap bitmap;
    private Context context;
    private int height;
    final Activities_QuotesPortrait portrait;
    ProgressDialog progressDialog;
    /**
     * This is written on the worker thread and read in onSaveResult, after AsyncTask has handed
     * control back to the UI thread.
     */
    private boolean saved;
    private int width;

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.portrait, 2);
        this.progressDialog.setMessage("Saving image ...");
        // Touching outside the dialog does not dismiss it, so the dialog stays up until
        // onSaveResult cancels it.
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    public SaveImageTask(Activities_QuotesPortrait activities_QuotesPortrait, Context context, Bitmap bitmap) {
        this.portrait = activities_QuotesPortrait;
        this.context = context;
        // The size is read once here, from the bitmap as it is at construction, and saveImage
        // tests this stored size rather than the bitmap itself.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected Void saveImage(Void... params) {
        Void vd = null;
        // A zero width or height skips the crop and the save, so saved stays false and
        // onSaveResult shows the failure toast.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropTransparentBorders(this.bitmap);
            // For example, a time of 1700000000000 ms gives the app name followed by
            // "_1700000000000". The .png file name and the stored paths below are built from this
            // value.
            PhotoApplication.currentText = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = portrait.saveBitmapToGallery("", 100, bitmap);
        }
        return vd;
    }

    protected void onSaveResult(Void result) {

        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // The "sharecollage" value and the "path" string below are only written to disk by the
            // commit call after them.
            this.portrait.prefsEditor.putInt("sharecollage", 2);
            // Builds the path as external storage, then /DCIM/, the app name, /saved/, the current
            // text and .png.
            PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/" + this.portrait.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + PhotoApplication.currentText + ".png".toString();
            this.portrait.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + this.portrait.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + PhotoApplication.currentText + ".png".toString());
            // commit writes synchronously on the UI thread and returns only after the preferences
            // are stored.
            this.portrait.prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, Activities_ShareImage.class));
            this.portrait.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        try {
            // The null and isShowing checks, and the catch that ignores errors, let this run even
            // if the dialog was never shown or is already closed.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        super.onPostExecute(result);
    }

    /**
     * Returns the bounding box of pixels whose colour value is not zero. When no such pixel
     * exists, the input is returned unchanged.
     */
    private Bitmap cropTransparentBorders(Bitmap bitmap) {
        int xMin = bitmap.getWidth();
        int xMax = 0;
        int yMin = bitmap.getHeight();
        int yMax = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // getPixel returns a packed ARGB int, so only a pixel with zero alpha and zero
                // colour counts as empty. Opaque black (alpha 255) is kept.
                if (bitmap.getPixel(x, y) != 0) {
                    if (yMin > y) {
                        yMin = y;
                    }
                    if (yMax < y) {
                        yMax = y;
                    }
                    if (xMin > x) {
                        xMin = x;
                    }
                    if (xMax < x) {
                        xMax = x;
                    }
                }
            }
        }
        // For example, if non-zero pixels span x 3 to 6 and y 2 to 4, the result is 4 by 3
        // starting at (3, 2). If none are found, xMin stays at the width and xMax at 0, so for a
        // width of 100 the result is -99 and the input is returned.
        int width = xMax - xMin + 1;
        int height = yMax - yMin + 1;
        if (width > 0 && height > 0) {
            return Bitmap.createBitmap(bitmap, xMin, yMin, width, height);
        }
        return bitmap;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // AsyncTask runs this on a worker thread, so the pixel scan (one getPixel call per pixel)
        // and the file write stay off the UI thread.
        return saveImage(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        // AsyncTask runs this on the UI thread, which is needed for the toasts, the dialog and
        // starting the share activity.
        onSaveResult(result);
    }
}
