/*
 * Loads the image at the constructor's path onto the activity's selected sticker item on a worker
 * thread, behind a modal "Loading image" dialog that this task owns. The finishing step redraws
 * the sticker view and closes that dialog.
 */
package com.bramerel.collage.locate.cake.image;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<String, Integer, Bitmap>
{
    ProgressDialog progressDialog;
    final Locate_Act activity;
    private final String path;

    LoadImageTask(Locate_Act activity, String path)
    {
        this.activity = activity;
        this.path = path;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Loading image ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        // The arguments given to execute are ignored in favor of path. selectedItem is read on the
        // worker thread, so it must be set before execute and stay non-null while the task runs.
        Locate_Act.setImageOnSticker(activity, path, activity.selectedItem.getPosition(), activity.selectedItem);

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result)
    {
        finishLoading(result);
    }

    protected void finishLoading(Bitmap bitmap)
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
