/*
 * Writes a bitmap to a timestamped PNG in a temp folder on external storage and records the file
 * path and a success flag on the activity. It then frees the activity's source bitmap and starts
 * FlipImageTask2 on the written file. The progress dialog it opens is stored on the activity and
 * is closed by FlipImageTask2, so the two tasks must run in this order.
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

class SaveBitmapTask3 extends AsyncTask<String, Void, Bitmap> {
    final StickerActivityPath4 activity;
    private final Bitmap bitmap;

    SaveBitmapTask3(StickerActivityPath4 path4, Bitmap bitmap) {
        this.activity = path4;
        this.bitmap = bitmap;
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // The dialog goes on the activity rather than this task so the next task in the chain can
        // cancel it.
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setMessage("Fliping image ...");
        this.activity.progressDialog.setCanceledOnTouchOutside(false);
        this.activity.progressDialog.show();
    }

    protected Bitmap doInBackground(String... strArr) {
        return saveToFile(strArr);
    }

    protected Bitmap saveToFile(String... filename) {
        // The folder is the external storage directory plus /dcim/, imageFolderName and /temp;
        // mkdirs below creates any missing levels.
        File file = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(PhotoApplication.imageFolderName).append("/temp").toString());
        // The current time in milliseconds keeps names distinct between saves.
        String str = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        // Both a dot and ".png" are appended, so a clock value of 1700 gives the name
        // temp_1700..png.
        File file2 = new File(file, new StringBuilder(String.valueOf(str)).append(".").append(".png").toString());
        try {
            // The path is set before writing, so it stays set even when the write fails and
            // bitmapChanged becomes false.
            this.activity.savePath = file2.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // PNG ignores the quality value, so 100 has no effect on the output.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            this.activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.bitmapChanged = false;
        }
        // This recycles the full-size bitmap decoded by ExportImageClickListener; the bitmap
        // written here is the one passed to the constructor.
        if (this.activity.sourceBitmap != null) {
            this.activity.sourceBitmap.recycle();
            this.activity.sourceBitmap = null;
        }
        return null;
    }

    protected void onPostExecute(Bitmap bitmap) {
        startFlip(bitmap);
    }

    protected void startFlip(Bitmap bitmap) {
        try {
            // saveToFile always sets savePath before writing, so the flip step also starts after a
            // failed write.
            if (this.activity.savePath != null) {
                new FlipImageTask2(this.activity, this.activity.savePath).execute(new String[]{this.activity.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
