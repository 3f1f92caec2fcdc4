/*
 * Saves a finished bitmap to the gallery in the background, then opens the share screen. Under a
 * "Saving image" dialog, the worker thread trims fully transparent borders, sets the shared
 * PhotoApplication.currentText file name and calls the activity's saveImageToGallery. The UI
 * thread then reports success or failure and, on success, records the expected path in
 * PhotoApplication.savedName and starts Activities_ShareImage. In either case it closes the dialog
 * and shows an interstitial.
 */
package com.bramerel.collage.love.calculator;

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

public class SaveImageTask extends AsyncTask {
    private Bitmap bitmap;
    private Context context;
    private boolean saved;
    private int width;
    private int height;
    final Locate_Act activity;
    ProgressDialog progressDialog;

    /**
     * The size is read straight away, so a null bitmap throws here rather than on the worker
     * thread. The size is captured before any cropping.
     */
    public SaveImageTask(Locate_Act activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity, 2);
        progressDialog.setMessage("Saving image ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... param) {
        return saveImage();
    }

    protected Void saveImage(Void... params) {
        // A zero width or height skips the save and leaves saved false, so the UI reports "Saving
        // Failed".
        if (width != 0 && height != 0) {
            bitmap = cropTransparentBorder(bitmap);
            // onSaveFinished reads this shared static back to build savedName; for example, an app
            // name X at 5000 ms gives X_5000.
            PhotoApplication.currentText = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The result decides both the toast text and whether the share screen opens.
            saved = activity.saveImageToGallery("", 100, bitmap);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        onSaveFinished((Void) o);
    }

    protected void onSaveFinished(Void result) {
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // This path assumes the saver writes to /DCIM/<app_name>/saved/<currentText>.png.
            PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + PhotoApplication.currentText + ".png";

            Intent intent = new Intent(context, Activities_ShareImage.class);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        // Dismiss progress dialog if it exists
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            // Ignored
        }

        // Runs after the dialog closes, whether the save succeeded or failed.
        activity.showInterstitial();
        super.onPostExecute(result);
    }

    /**
     * Scans every pixel, x outer and y inner, with one getPixel call each, so the cost grows with
     * width × height. A pixel counts as opaque unless it equals Color.TRANSPARENT (0) exactly, so
     * a zero-alpha pixel with any colour bits still widens the bounds.
     */
    private Bitmap cropTransparentBorder(Bitmap bitmap) {
        // The min values start past the largest index and the max values at 0, so the first opaque
        // pixel sets all four bounds.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;

        // Find the bounds of non-transparent pixels
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    minY = minY <= y ? minY : y;
                    maxY = maxY >= y ? maxY : y;
                    minX = minX <= x ? minX : x;
                    maxX = maxX >= x ? maxX : x;
                }
            }
        }

        // The width is max minus min plus one, so the last opaque column and row are kept. For
        // example, opaque pixels at x from 10 to 19 give a width of 10.
        int newWidth = maxX - minX + 1;
        // If no pixel is opaque the bounds never move: for a 100-wide image, newWidth is 0 − 100 +
        // 1 = −99, so the original bitmap is returned unchanged.
        int newHeight = maxY - minY + 1;

        // Create cropped bitmap only if bounds are valid
        if (newWidth > 0 && newHeight > 0) {
            return Bitmap.createBitmap(bitmap, minX, minY, newWidth, newHeight);
        }
        return bitmap;
    }
}
