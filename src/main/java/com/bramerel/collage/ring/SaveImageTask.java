/*
 * Saves a finished bitmap in the background. It first crops away fully empty borders, builds a
 * file name from the app name and the current time, and saves through the activity. Back on the UI
 * thread, a success toast is shown, the expected file path is recorded in
 * PhotoApplication.savedName and the share screen is opened; on failure a failure toast is shown.
 * Either way the progress dialog is closed and an interstitial is shown.
 * PhotoApplication.currentText carries the file name from the background step to the UI step.
 */
package com.bramerel.collage.ring;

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

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final Ring_Act activity;
    ProgressDialog dialog;
    private Bitmap bitmap;
    private Context context;
    private int height;
    /**
     * Result of saveBitmapToGallery; it stays false if saving was skipped, which sends onSaved to
     * the failure branch.
     */
    private boolean saved;
    private int width;

    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaved(result);
    }

    /**
     * Width and height are read here on the calling thread; a zero in either makes saveImage skip
     * all work.
     */
    public SaveImageTask(Ring_Act activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        this.dialog = new ProgressDialog(this.activity, 2);
        this.dialog.setMessage("Saving image ...");
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... voidArr) {
        // A zero-sized bitmap skips trimming and saving, leaving saved false so the user sees
        // "Saving Failed".
        if (!(this.width == 0 || this.height == 0)) {
            // Trimming happens before saving, so the stored image holds only the area spanned by
            // non-empty pixels.
            this.bitmap = trimTransparent(this.bitmap);
            StringBuilder sb = new StringBuilder();
            sb.append(this.context.getString(R.string.app_name));
            sb.append("_");
            sb.append(Calendar.getInstance().getTimeInMillis());
            // The name is the app name, an underscore and the current time in milliseconds. It is
            // kept in PhotoApplication.currentText so onSaved can rebuild the same file path.
            PhotoApplication.currentText = sb.toString();
            // Calls saveBitmapToGallery with an empty first argument and 100 as the second; the
            // boolean it returns chooses onSaved's branch.
            this.saved = this.activity.saveBitmapToGallery("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaved(Void result) {
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", 0).show();
            StringBuilder sb = new StringBuilder();
            // Builds <external storage>/DCIM/<app name>/saved/<currentText>.png and stores it in
            // PhotoApplication.savedName before the share activity starts.
            sb.append(Environment.getExternalStorageDirectory());
            sb.append("/DCIM/");
            sb.append(this.activity.getApplicationContext().getResources().getString(R.string.app_name));
            sb.append("/saved/");
            sb.append(PhotoApplication.currentText);
            sb.append(".png");
            PhotoApplication.savedName = sb.toString();
            Intent intent = new Intent(this.context, Activities_ShareImage.class);
            this.context.startActivity(intent);
        } else {
            Toast.makeText(this.context, "Saving Failed", 0).show();
        }
        // The dialog is closed after either outcome; any exception thrown while cancelling it is
        // ignored.
        try {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.cancel();
            }
        } catch (Exception e) {
        }
        // The interstitial is requested whether the save succeeded or not.
        this.activity.showInterstitial();
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap img) {
        int width = img.getWidth();
        int height = img.getHeight();
        // left and top start at the far edges and right and bottom at zero, so the first content
        // pixel found sets all four bounds.
        int left = width;
        int top = height;
        int bottom = 0;
        int right = 0;
        // Reads every pixel with getPixel, column by column, so the cost grows with width times
        // height.
        for (int i = 0; i < img.getWidth(); i++) {
            for (int j = 0; j < img.getHeight(); j++) {
                // Only a pixel whose whole ARGB value is 0 counts as empty; a pixel with alpha 0
                // but any nonzero color bits counts as content.
                if (img.getPixel(i, j) != 0) {
                    if (top > j) {
                        top = j;
                    }
                    if (bottom < j) {
                        bottom = j;
                    }
                    if (left > i) {
                        left = i;
                    }
                    if (right < i) {
                        right = i;
                    }
                }
            }
        }
        // right and bottom are inclusive indices, so the size adds one: opaque columns 2..5 give
        // width 4.
        width = right - left + 1;
        height = bottom - top + 1;
        // A fully transparent image is returned unchanged.
        if (width <= 0 || height <= 0) {
            return img;
        }
        return Bitmap.createBitmap(img, left, top, width, height);
    }
}
