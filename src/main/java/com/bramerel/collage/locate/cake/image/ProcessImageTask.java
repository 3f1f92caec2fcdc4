/*
 * Loads the image at the constructor's path onto the activity's selected sticker item on a worker
 * thread. A modal "Please Wait" dialog owned by this task is shown meanwhile. Apart from the
 * message, it follows the same sequence as LoadImageTask.
 */
package com.bramerel.collage.locate.cake.image;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask extends AsyncTask<String, Integer, Bitmap>
{
    ProgressDialog progressDialog;
    final Locate_Act activity;
    private final String path;

    ProcessImageTask(Locate_Act activity, String path)
    {
        this.activity = activity;
        this.path = path;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        // The path field is used, not the execute arguments. selectedItem must be non-null and
        // stay unchanged until the background work finishes.
        Locate_Act.setImageOnSticker(activity, path, activity.selectedItem.getPosition(), activity.selectedItem);

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result)
    {
        finishProcessing(result);
    }

    protected void finishProcessing(Bitmap bitmap)
    {
        activity.stickerView.invalidate();
        try
        {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
        }
        catch (Exception e)
        {
        }
    }
}
