/*
 * Saves the finished collage in the background: shows a progress dialog, trims the transparent
 * margin from the bitmap, names the file from the app name and current time, and asks the activity
 * to save it. Back on the main thread it reports the outcome, opens the share screen on success,
 * closes the dialog and shows an interstitial ad.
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

public class SaveImageTask4 extends AsyncTask<Void, Integer, Void> {
    /**
     * Written on the worker thread in saveBitmap and read on the main thread in onSaved; it stays
     * false when the bitmap has zero size.
     */
    private boolean saved;
    ProgressDialog progressDialog;
    private Bitmap bitmap;
    private Context context;
    final StickerActivityPath5 activity;
    /**
     * Read in the constructor, so a null bitmap throws there rather than in the background.
     */
    private int width, height;

    @Override
    protected void onPostExecute(Void result) {
        onSaved(result);
    }

    public SaveImageTask4(StickerActivityPath5 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Saving image ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();

    }

    protected Void saveBitmap(Void... params) {
        // A zero width or height skips cropping and saving, so onSaved reports failure.
        if (width != 0 && height != 0) {
            bitmap = cropToContent(bitmap);
            // The base file name is the app name, an underscore and epoch milliseconds; onSaved
            // reuses it to build savedName, so both must see the same value.
            PhotoApplication.currentText =context.getString(R.string.app_name)+ "_" +
                          Calendar.getInstance().getTimeInMillis();
            // Quality 100 and an empty first argument pass through to saveBitmapToGallery; its
            // boolean return picks the success or failure path.
            saved = activity.saveBitmapToGallery("", 100, bitmap);
        }
        return null;
    }

    /**
     * Runs on the main thread with a null result, where the Toasts and the activity start must
     * happen.
     */
    protected void onSaved(Void result) {
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // savedName is set before Activities_ShareImage starts: external storage, DCIM, the
            // app name, saved, then currentText with .png.
            PhotoApplication.savedName =Environment.getExternalStorageDirectory()+"/DCIM/"+activity.getApplicationContext().getResources().getString(R.string.app_name)+"/saved/"
                       +PhotoApplication.currentText+".png".toString();
            Intent intent = new Intent(context, Activities_ShareImage.class);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            // the dialog may already be detached from its window
        }
       // The interstitial is shown whether or not saving succeeded.
       activity.showInterstitial();
        super.onPostExecute(result);

    }

    // Crops away the fully transparent border around the drawn content
    private Bitmap cropToContent(Bitmap bmp) {
        // w and h start at the full size and shrink to the smallest x and y of any pixel that is
        // not 0; rightmost and bottommost grow to the largest. A pixel counts as content whenever
        // any ARGB bit is set, so even one with alpha 0 but colored channels is kept.
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int leftmost = 0, rightmost = 0, topmost = 0, bottommost = 0;
        // Every pixel is read with getPixel, so a 1000 by 1000 bitmap takes a million calls; this
        // is one reason it runs off the main thread.
        for (int x = 0; x < bmp.getWidth(); x++) {
            for (int y = 0; y < bmp.getHeight(); y++) {
                if (bmp.getPixel(x, y) != 0) {
                    if (h > y) {
                        h = y;
                    }
                    bottommost = bottommost < y ? y : bottommost;
                    if (w > x) {
                        w = x;
                    }
                    rightmost = rightmost < x ? x : rightmost;
                }
            }
        }
        // With no content, w and h keep the full size while rightmost and bottommost stay 0, which
        // makes the crop sizes below non-positive.
        leftmost = w;
        topmost = h;
        int leftcrop = leftmost;
        int topcrop = topmost;
        // Width and height are end minus start plus one, which keeps the last content column and
        // row. For content in x 2 to 5 the width is 4.
        int rightcrop = rightmost - leftmost + 1;
        int bottomcrop = bottommost - topmost + 1;
        // No content at all leaves the bitmap uncropped.
        if (rightcrop > 0 && bottomcrop > 0)
            bmp = Bitmap.createBitmap(bmp, leftcrop, topcrop, rightcrop, bottomcrop);
        return bmp;
    }

    /**
     * Runs off the main thread, so the pixel scan and the save don't block the UI.
     */
    @Override
    protected Void doInBackground(Void... params) {
        return saveBitmap(params);

    }
}
