/*
 * Saves a finished bitmap to the gallery in the background. It trims fully transparent borders,
 * sets a name from the app name and the current time, and writes the image through
 * Locate_Act.saveImageToGallery. Back on the UI thread it reports the outcome, opens
 * Activities_ShareImage on success, closes its progress dialog and asks the activity to show an
 * interstitial ad. The name travels through the static PhotoApplication.currentText, which
 * onSaveFinished reads again to build PhotoApplication.savedName, so both steps rely on that field
 * not changing in between.
 */
package com.bramerel.collage.locate;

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

public class SaveImageTask extends AsyncTask {
    final Locate_Act activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    ProgressDialog progressDialog;
    /**
     * Written only in saveImage on the background thread and read in onSaveFinished; AsyncTask
     * runs those two in order, so no locking is used.
     */
    private boolean saved;
    private int width;

    public SaveImageTask(Locate_Act act, Context context, Bitmap bitmap) {
        this.activity = act;
        this.context = context;
        // The size is read at construction, so a null bitmap throws at once; a zero width or
        // height later skips the save and leaves saved false.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.activity, 2);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... unused) {
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropTransparentEdges(this.bitmap);
            // currentText is set before saveImageToGallery is called with an empty name, and
            // onSaveFinished reads the same field to rebuild the saved path.
            PhotoApplication.currentText = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = this.activity.saveImageToGallery("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", 0).show();
            // This path must match where saveImageToGallery writes, namely DCIM/<app
            // name>/saved/<currentText>.png.
            PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/" + PhotoApplication.currentText + ".png";
            // No extras are put on the intent; savedName is assigned just before the screen is
            // started.
            this.context.startActivity(new Intent(this.context, Activities_ShareImage.class));
        } else {
            Toast.makeText(this.context, "Saving Failed", 0).show();
        }
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        // The interstitial is requested after either outcome, once the dialog is closed;
        // AdClosedListener then loads the next ad when this one is dismissed.
        this.activity.showInterstitial();
        super.onPostExecute(result);
    }

    protected Object doInBackground(Object[] objArr) {
        // objArr is ignored; saveImage works only from the fields set in the constructor.
        return saveImage();
    }

    protected void onPostExecute(Object obj) {
        onSaveFinished((Void) obj);
    }

    /**
     * Finds the bounding box of pixels whose ARGB value is not 0 and copies that region into a new
     * bitmap. A pixel with alpha 0 but a nonzero color still counts as content. For example, a 100
     * by 80 image whose only nonzero pixels lie in columns 10..19 and rows 5..7 yields a 10 by 3
     * bitmap taken from (10,5).
     */
    private Bitmap cropTransparentEdges(Bitmap photo) {
        int xMin = photo.getWidth();
        int xMax = 0;
        int yMin = photo.getHeight();
        int yMax = 0;
        // getPixel is called once per pixel, so the cost grows with width times height; this runs
        // inside saveImage, off the UI thread.
        for (int i = 0; i < photo.getWidth(); i++) {
            for (int j = 0; j < photo.getHeight(); j++) {
                if (photo.getPixel(i, j) != 0) {
                    if (yMin > j) {
                        yMin = j;
                    }
                    if (yMax < j) {
                        yMax = j;
                    }
                    if (xMin > i) {
                        xMin = i;
                    }
                    if (xMax < i) {
                        xMax = i;
                    }
                }
            }
        }
        // The width and height are taken as max minus min, plus 1, so the last opaque column and
        // row are kept. For example, opaque columns 10..19 give a width of 10.
        xMax = xMax - xMin + 1;
        yMax = yMax - yMin + 1;
        // A fully transparent image is returned uncropped.
        if (xMax <= 0 || yMax <= 0) {
            return photo;
        }
        return Bitmap.createBitmap(photo, xMin, yMin, xMax, yMax);
    }
}
