/*
 * Middle step of the flip chain. It opens the activity's shared progressDialog and writes the
 * flipped bitmap as a PNG under a temp folder on external storage. It records the file's path in
 * tempPath, frees baseBitmap, then starts FlipPhotoTask2, which closes the dialog.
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

class SaveTempImageTask extends AsyncTask {
    final StickerActivityPath2 activity;
    private final Bitmap bitmap;

    SaveTempImageTask(StickerActivityPath2 activity,Bitmap bitmap) {
    	this.activity = activity;
        this.bitmap = bitmap;
    }

    @SuppressLint("InlinedApi")
	@Override
    protected void onPreExecute() {
        // Assigning activity.progressDialog replaces any earlier dialog reference stored there.
        activity.progressDialog = new ProgressDialog(activity, 2);
        this.activity.progressDialog.setMessage("Fliping image ...");
        this.activity.progressDialog.setCanceledOnTouchOutside(false);
        this.activity.progressDialog.show();
    }

    protected Bitmap saveTempPng(String... params) {
        // The folder path is external storage, dcim, PhotoApplication.imageFolderName and temp.
        // mkdirs creates any missing levels, and its result is not checked.
        File folder = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim").append("/").append(PhotoApplication.imageFolderName).append("/").append("temp").toString());
        String imageFileName = new StringBuilder(String.valueOf("temp")).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File imageFile = new File(folder, new StringBuilder(String.valueOf(imageFileName)).append(".").append(".png").toString());
        try {
            // tempPath is set before the write, so it is non-null in onImageSaved even when
            // writing throws.
            activity.tempPath = imageFile.getAbsolutePath();
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // colorChanged records whether the PNG was written.
            activity.colorChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.colorChanged = false;
        }
        // baseBitmap is recycled only after the flipped copy has been compressed, and then nulled
        // so later null checks see it as gone.
        if (activity.baseBitmap != null) {
            activity.baseBitmap.recycle();
            activity.baseBitmap = null;
        }
        return null;
    }

    protected void onImageSaved(Bitmap bitmap) {
        try {
            // Exceptions raised while starting the next task are only printed.
            if (activity.tempPath != null) {
                new FlipPhotoTask2(activity,activity.tempPath).execute(new String[]{activity.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveTempPng((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onImageSaved((Bitmap)result);
    }
}
