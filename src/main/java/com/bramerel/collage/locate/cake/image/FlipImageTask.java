/*
 * Loads the image at the constructor's path onto the activity's selected sticker item on a worker
 * thread. It then redraws the view and shows a toast. It opens no dialog of its own. Instead it
 * closes activity.progressDialog, which SaveBitmapTask opens before starting this task.
 */
package com.bramerel.collage.locate.cake.image;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask extends AsyncTask<String, Integer, Bitmap>
{
    final Locate_Act activity;
    private final String path;

    FlipImageTask(Locate_Act activity, String path)
    {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute()
    {

    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        Locate_Act.setImageOnSticker(activity, path, activity.selectedItem.getPosition(), activity.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result)
    {
        showFlipResult(result);
    }

    protected void showFlipResult(Bitmap bitmap)
    {
        // The literal 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(activity, "Flip Photo Successfully", 0).show();
        activity.stickerView.invalidate();
        try
        {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) activity.progressDialog.cancel();
        }
        catch (Exception e)
        {
        }
    }
}
