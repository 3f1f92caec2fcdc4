/*
 * Middle step of the flip chain. It opens a progress dialog stored on the activity, writes the
 * flipped bitmap as a PNG into a temp folder under external storage's dcim directory, then starts
 * FlipImageTask3 on the saved path. It records that path in activity.savedPath and the outcome in
 * activity.hasImage, and recycles the overlayBitmap that FlipClickListener decoded. The dialog
 * stays open here and FlipImageTask3 closes it at the end of the chain.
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

    class SaveTempBitmapTask extends AsyncTask<String, Void, Bitmap>
    {

        final StickerActivityPath5 activity;
        private final Bitmap bitmap;

        SaveTempBitmapTask(StickerActivityPath5 stickerActivity, Bitmap bitmap1)
        {
            super();
            activity = stickerActivity;
            bitmap = bitmap1;
        }

        @Override
        protected Bitmap doInBackground(String... args)
        {
            return saveTempFile(args);
        }

        @SuppressLint("InlinedApi")
		@Override
        protected void onPreExecute()
        {
            // The dialog is kept on the activity rather than in this task so that FlipImageTask3
            // can close it; theme 2 is THEME_HOLO_DARK.
            activity.progressDialog = new ProgressDialog(activity, 2);
            activity.progressDialog.setMessage("Fliping image ...");
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap)
        {
            startFlipTask(bitmap);
        }

        protected Bitmap saveTempFile(String args[])
        {
            File file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/dcim/").append(PhotoApplication.imageFolderName).append("/temp").toString());
            // The name carries the current millis, so each flip writes a new file instead of
            // overwriting an earlier one.
            String filename = (new StringBuilder()).append("temp_").append(Calendar.getInstance().getTimeInMillis()).toString();
            if (!file.exists())
            {
                file.mkdirs();
            }
            File file1 = new File(file, (new StringBuilder()).append(filename).append(".").append(".png").toString());
            boolean flag;
            try
            {
                // savedPath is set before the write, so it holds this path even when the write
                // then fails and hasImage is false.
                activity.savedPath = file1.getAbsolutePath();
                FileOutputStream fileoutputstream = new FileOutputStream(file1);
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fileoutputstream);
                fileoutputstream.flush();
                fileoutputstream.close();
                flag = true;
            }
            catch (Exception exception)
            {
                flag = false;
                exception.printStackTrace();
            }
            activity.hasImage = flag;
            // Frees the decoded source once the write is done; the next step works from the file
            // path on disk.
            if (activity.overlayBitmap != null)
            {
                activity.overlayBitmap.recycle();
                activity.overlayBitmap = null;
            }
            return null;
        }

        protected void startFlipTask(Bitmap bitmap)
        {
            try
            {
                // The next step starts only if a path was recorded. doInBackground always returns
                // null, so the bitmap argument is null.
                if (activity.savedPath != null)
                {
                    (new FlipImageTask3(activity, activity.savedPath)).execute((new String[] {
                        activity.savedPath
                    }));
                }
                return;
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }
