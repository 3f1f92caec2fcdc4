/*
 * Writes a given bitmap to a timestamped PNG in a temp folder on external storage, then hands that
 * file to FlipPhotoTask4. onPreExecute shows a progress dialog held in the activity's own
 * progressDialog field. doInBackground saves the file, records its path in savePath, sets
 * bitmapChanged to the outcome and frees sourceBitmap. onPostExecute then starts FlipPhotoTask4
 * with savePath. This class does not dismiss the dialog it opens.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlippedBitmapTask extends AsyncTask<String, Object, Bitmap> {
    final StickerActivityPath3 activity;
    private final Bitmap bitmap;

    SaveFlippedBitmapTask(StickerActivityPath3 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog( activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setMessage("Fliping image ...");
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return writeTempFile( params );
    }

    protected Bitmap writeTempFile(String... params) {
        // The folder is external storage plus /dcim/, PhotoApplication.imageFolderName and /temp,
        // and it is created with mkdirs if missing.
        File nomedia = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName +  "/temp");
        String filename = "temp" + "_" + Calendar.getInstance().getTimeInMillis();

        if(nomedia.exists() == false)
            nomedia.mkdirs();

        // The name joins the base, a dot and ".png", so a time of 1234 gives temp_1234..png.
        File fileparams = new File( nomedia, filename + "." + ".png" );

        try {
            // savePath is set before the write, so after a failed write it still holds this path
            // and onFlipSaved still starts the flip task with it.
            activity.savePath = fileparams.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream( fileparams );
            bitmap.compress( Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.bitmapChanged = false;
        }

        // The source bitmap is recycled whether or not the write succeeded, and the field is
        // nulled so later null checks see it as gone.
        if( activity.sourceBitmap != null ) {
            activity.sourceBitmap.recycle();
            activity.sourceBitmap = null;
        }

        return null;
    }

    protected void onFlipSaved( Bitmap resultBitmap ) {
        try {
            if( activity.savePath != null ) {
                FlipPhotoTask4 flipTask = new FlipPhotoTask4( activity, activity.savePath);
                flipTask.execute( activity.savePath );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Bitmap resultBitmap) {
        onFlipSaved( resultBitmap );
    }
}
