/*
 * Writes a bitmap as a PNG into a temp folder under external storage, then chains into
 * FlipAsyncTask on the new file. The progress dialog is kept on the activity, where FlipAsyncTask
 * closes it when the chain ends. The background step also records the file path in currentPath,
 * sets modified according to whether the write succeeded, and frees mainBitmap.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.os.AsyncTask;
import android.os.Environment;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

class SaveTempAsyncTask extends AsyncTask<String, Void, Bitmap> {
    final StickerActivityPath8 activity;
    private final Bitmap bitmap;

    protected void onPostExecute(Bitmap result) {
        onTempSaved(result);
    }

    protected Bitmap doInBackground(String... params) {
        return saveBitmapToTemp(params);
    }

    SaveTempAsyncTask(StickerActivityPath8 stickerActivityPath8, Bitmap data) {
        this.activity = stickerActivityPath8;
        this.bitmap = data;
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setMessage("Fliping image ...");
        this.activity.progressDialog.setCanceledOnTouchOutside(false);
        this.activity.progressDialog.show();
    }

    protected Bitmap saveBitmapToTemp(String... path) {
        // The folder is dcim, then PhotoApplication.imageFolderName, then temp, under external
        // storage; mkdirs creates it on first use.
        File outFile = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(PhotoApplication.imageFolderName).append("/temp").toString());
        // The name is temp_ plus the current time in milliseconds, so each save gets a new file.
        String fileName = new StringBuilder(String.valueOf("temp_")).append(Calendar.getInstance().getTimeInMillis()).toString();
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        File file = new File(outFile, new StringBuilder(String.valueOf(fileName)).append(".").append(".png").toString());
        try {
            // currentPath is set before the write, so it names the file even when writing fails.
            this.activity.currentPath = file.getAbsolutePath();
            OutputStream fOut = new FileOutputStream(file);
            this.bitmap.compress(CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            this.activity.modified = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.modified = false;
        }
        // mainBitmap is recycled and cleared after the write, whether or not it succeeded.
        if (this.activity.mainBitmap != null) {
            this.activity.mainBitmap.recycle();
            this.activity.mainBitmap = null;
        }
        return null;
    }

    protected void onTempSaved(Bitmap result) {
        try {
            // Because currentPath was set before the write, the flip starts even if the write
            // failed.
            if (this.activity.currentPath != null) {
                FlipAsyncTask flip = new FlipAsyncTask(this.activity, this.activity.currentPath);
                String[] strArr = new String[1];
                strArr[0] = this.activity.currentPath;
                flip.execute(strArr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
