/*
 * Runs the sticker-apply step on a worker thread behind a modal progress dialog. onPreExecute
 * shows the dialog and doInBackground passes the first execute argument to
 * Locate_Act.applyAllStickers. onPostExecute then redraws the sticker view and closes the dialog,
 * which is kept in a field so the finishing step can reach it.
 */
package com.bramerel.collage.locate.cake.image;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ApplyImageTask extends AsyncTask<String, Integer, Bitmap>
{
    ProgressDialog progressDialog;
    final Locate_Act activity;

    ApplyImageTask(Locate_Act activity)
    {
        this.activity = activity;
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
        // Reads params[0], so execute must be given at least one string or this throws before
        // anything is applied.
        Locate_Act.applyAllStickers(activity, params[0]);

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result)
    {
        finishApply(result);
    }

    protected void finishApply(Bitmap bitmap)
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
