/*
 * Writes a bitmap to a timestamped PNG under a temp folder in external storage on a worker thread.
 * It records the file path in activity.currentPath and then starts FlipImageTask on that path. The
 * progress dialog lives on the activity rather than in this task because FlipImageTask closes it.
 * bitmapChanged records whether the write succeeded.
 */
package com.bramerel.collage.locate.cake.image;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveBitmapTask extends AsyncTask<String, Integer, Bitmap>
{
    final Locate_Act activity;
    private final Bitmap bitmap;

    SaveBitmapTask(Locate_Act activity, Bitmap bitmap)
    {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute()
    {
        activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        activity.progressDialog.setMessage("Fliping image ...");
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
                        // The temp folder sits under imageFolderName and is created on first use.
                        // The millisecond timestamp keeps file names distinct between saves.
                        File path = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
                String imgname = "temp_" + Calendar.getInstance().getTimeInMillis();
                if (!path.exists()) path.mkdirs();
                File temp = new File(path, imgname + "." + ".png");
                try {

                    // currentPath is assigned before the stream opens, so startFlip still has a
                    // path when the write that follows fails.
                    activity.currentPath = temp.getAbsolutePath();
                    FileOutputStream outStream = new FileOutputStream(temp);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);

                    outStream.flush();
                    outStream.close();
                    activity.bitmapChanged = true;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    activity.bitmapChanged = false;
                }
            // tempBitmap is recycled whether or not the write succeeded, so nothing may use it
            // after this task starts.
            if(activity.tempBitmap != null)
            {
                activity.tempBitmap.recycle();
                activity.tempBitmap = null;
            }


        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result)
    {
        startFlip(result);
    }

    protected void startFlip(Bitmap bitmap)
    {
        try
        {
            if(activity.currentPath != null)
            {
                // The flip task starts from the UI thread once the file exists, and it closes the
                // dialog opened in onPreExecute.
                new FlipImageTask(activity, activity.currentPath).execute(activity.currentPath);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
