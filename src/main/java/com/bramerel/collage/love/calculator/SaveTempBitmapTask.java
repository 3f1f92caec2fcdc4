/*
 * Middle step of the flip flow. It writes a bitmap as PNG into a temp folder on external storage,
 * records the path and the outcome on the activity, and frees the activity's background bitmap. It
 * then starts FlipImageTask on the saved file. Its "Fliping image" dialog is stored on
 * activity.progressDialog because FlipImageTask is the one that closes it.
 */
package com.bramerel.collage.love.calculator;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveTempBitmapTask extends AsyncTask {
    private final Bitmap bitmap;
    final Locate_Act activity;

    SaveTempBitmapTask(Locate_Act activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {
        // Replaces whatever dialog the activity held; FlipImageTask cancels this one later.
        activity.progressDialog = new ProgressDialog(activity, 2);
        activity.progressDialog.setMessage("Fliping image ...");
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object... param) {
        // The cast relies on execute receiving a String[].
        return saveBitmapToTemp((String[]) param);
    }

    @Override
    protected void onPostExecute(Object result) {
        startFlipTask((Bitmap) result);
    }

    protected Bitmap saveBitmapToTemp(String... param) {
        // The folder is <external storage>/dcim/<imageFolderName>/temp, created with its parents
        // when absent.
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
        String str1 = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }

        // The name is "temp_" plus the current millis, then "." and ".png", so millis 123 gives
        // temp_123..png.
        File bimapPathiconed = new File(file, new StringBuilder(String.valueOf(str1)).append(".").append(".png").toString());
        try {
            String str2 = bimapPathiconed.getAbsolutePath();
            // savePath is set before the file is opened, so it holds the path even when writing
            // fails; startFlipTask checks only that it is non-null.
            activity.savePath = str2;
            FileOutputStream fOut = new FileOutputStream(bimapPathiconed);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            // Set true only once compress, flush and close have all completed.
            activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.bitmapChanged = false;
        }

        // Runs whether or not the write succeeded; the source bitmap is recycled and cleared so it
        // is not kept in memory.
        if (activity.background != null) {
            activity.background.recycle();
            activity.background = null;
        }

        return null;
    }

    /**
     * Runs on the UI thread and chains FlipImageTask, which adds the saved file as a sticker and
     * closes the shared dialog.
     */
    protected void startFlipTask(Bitmap result) {
        try {
            if (activity.savePath != null) {
                new FlipImageTask(activity, activity.savePath).execute(new String[]{activity.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
