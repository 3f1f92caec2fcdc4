/*
 * Saves the landscape editor's composed bitmap off the UI thread. onPreExecute shows a progress
 * dialog. doInBackground crops away the empty border and writes the file through saveBitmapToFile.
 * onPostExecute reports the outcome, stores share preferences, opens the share screen and closes
 * the dialog. The time-based file name is kept in PhotoApplication.currentText for the paths built
 * after saving.
 */
package com.bramerel.collage.editor;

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
    final Activities_EditorLandscape editorLandscape;
    /**
     * Set only in doInBackground. It stays false for a zero-sized bitmap or a failed write, which
     * sends onPostExecute to the failure toast.
     */
    private boolean saved;
    private Bitmap bitmap;
    private Context context;
    private int width;
    private int height;
    ProgressDialog progressDialog;
    
    @SuppressLint("InlinedApi")
	@Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(editorLandscape,
				android.app.ProgressDialog.THEME_HOLO_DARK);  

		progressDialog.setMessage("Saving image ...");  
		// Touching outside cannot dismiss the dialog, so it stays up until onPostExecute cancels
		// it.
		progressDialog.setCanceledOnTouchOutside(false);  
		progressDialog.show();
        super.onPreExecute();
    }

    public SaveImageTask(final Activities_EditorLandscape a, Context context, Bitmap bitmap) {
        editorLandscape = a;
        this.context = context;
        // Dimensions are read here, on the calling thread; a null bitmap throws at this point.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (width != 0 && height != 0) {
            bitmap = trimTransparentBorder(bitmap);
            // The name is <app_name>_<epoch milliseconds>, so two saves in the same millisecond
            // would get the same name.
            PhotoApplication.currentText = new StringBuilder(String.valueOf(context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            // The empty first argument and quality 100 go to saveBitmapToFile, and its boolean
            // result decides which branch onPostExecute takes.
            saved = editorLandscape.saveBitmapToFile("", 100, bitmap);
        }
        return null;
    }

    protected void onPostExecute(Void result) {
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            editorLandscape.prefsEditor.putInt("sharecollage", 2);
            // This builds a path under /DCIM/<app_name>/saved/<currentText>.png.
            PhotoApplication.savedName = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/DCIM/").append(editorLandscape.getApplicationContext().getResources().getString(R.string.app_name)).append("/saved/").append(PhotoApplication.currentText).append(".png").toString();
            editorLandscape.prefsEditor.putString("path", new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(PhotoApplication.sharedText).append("/").append(PhotoApplication.currentText).append(".png").toString());
            // A single commit writes sharecollage and path together, synchronously, before the
            // share activity starts.
            editorLandscape.prefsEditor.commit();
            Intent shareIntent = new Intent(context, Activities_ShareImage.class);
            context.startActivity(shareIntent);
            // The interstitial is requested only on success, after the share screen has been
            // started.
            editorLandscape.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        try {
            // Any exception from checking or cancelling the dialog is ignored, so
            // super.onPostExecute is always reached.
            if (progressDialog != null && progressDialog.isShowing()) {
           	 		progressDialog.cancel();
            	}
        } catch (Exception e) {
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap trimTransparentBorder(Bitmap bitmap) {
        // The bounds start inverted, with start at the size and end at 0, so the first content
        // pixel sets all four. The scan makes one getPixel call per pixel.
        int startX = bitmap.getWidth();
        int endX = 0;
        int startY = bitmap.getHeight();
        int endY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A pixel counts as content whenever its whole ARGB value is non-zero, so a pixel
                // with alpha 0 but non-zero RGB still extends the box.
                if (bitmap.getPixel(x, y) != 0) {
                    if (startY > y) {
                        startY = y;
                    }
                    if (endY < y) {
                        endY = y;
                    }
                    if (startX > x) {
                        startX = x;
                    }
                    if (endX < x) {
                        endX = x;
                    }
                }
            }
        }
        // Width and height are end minus start plus one, so the last column and row are kept. For
        // opaque pixels from x=2 to x=5, the width is 4 (columns 2, 3, 4 and 5).
        int width = endX - startX + 1;
        int height = endY - startY + 1;
        // A fully transparent image is returned untrimmed.
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        // Content from (2,3) to (5,7) gives a new 4x5 bitmap taken from offset (2,3).
        return Bitmap.createBitmap(bitmap, startX, startY, width, height);
    }
}
