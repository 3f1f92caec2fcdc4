/*
 * Last step of the flip chain started by SaveTempBitmapTask. In the background it calls
 * addStickerAlongPath with the saved temp path and the selected sticker's position. On the UI
 * thread it then shows a toast, redraws the sticker view and closes the progress dialog that
 * SaveTempBitmapTask opened.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask3 extends AsyncTask<String, Void, Bitmap>
{

    final StickerActivityPath5 activity;
    private final String filePath;

    FlipImageTask3(StickerActivityPath5 stickerActivity, String path)
    {
        super();
        activity = stickerActivity;
        filePath = path;
    }

    @Override
    protected Bitmap doInBackground(String... args)
    {
        return flipImage(args);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        showFlipped(bitmap);
    }

    protected void onPreExecute()
    {
    }

    protected Bitmap flipImage(String args[]) {
        // selectedSticker must be set, or getPosition throws. The returned bitmap is always null,
        // so showFlipped gets null.
        activity.addStickerAlongPath(filePath, activity.selectedSticker.getPosition(), activity.selectedSticker);
        return null;
    }

    protected void showFlipped(Bitmap bitmap)
    {
        // The success toast is shown whatever addStickerAlongPath did; duration 0 is LENGTH_SHORT.
        Toast.makeText(activity, "Flip Photo Successfully", 0).show();
        activity.stickerView.invalidate();
        try
        {
            // Cancels the dialog only while it is still showing, and any exception from cancel is
            // swallowed.
            if (activity.progressDialog != null && activity.progressDialog.isShowing())
            {
                activity.progressDialog.cancel();
                return;
            }
        }
        catch (Exception exception)
        {
            return;
        }
    }
}
