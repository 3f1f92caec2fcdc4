/*
 * Saves the finished collage to the gallery on a worker thread. The bitmap is cropped to its
 * non-transparent bounds, named with a timestamp in PhotoApplication.currentText and handed to
 * activity.saveToGallery. On success, the expected file path goes into PhotoApplication.savedName
 * and the share screen opens. Either way, a toast reports the outcome, the dialog closes and an ad
 * is shown.
 */
package com.bramerel.collage.locate.cake.image;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void>
{

    final Locate_Act    activity;
    private Bitmap bitmap;
    private Context context;
    private boolean saved;
    private int height;
    private int width;
    ProgressDialog progressDialog;

    public SaveImageTask(Locate_Act activity, Context context, Bitmap b)
    {
        this.activity = activity;
        this.context = context;

        // Size is read once at construction. If either side is zero, the save is skipped and saved
        // stays false, so the failure toast appears.
        width = b.getWidth();
        height = b.getHeight();

        this.bitmap = b;
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Saving image ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        if (width != 0 && height != 0)
        {
            bitmap = cropToContent(bitmap);

            // onPostExecute rebuilds the saved file path from this name, so it must be set here
            // before saving and left unchanged until then.
            PhotoApplication.currentText = context.getString(R.string.app_name ) + "_" + Calendar.getInstance().getTimeInMillis();
            // Only this boolean decides which toast appears and whether the share screen opens.
            saved = activity.saveToGallery("", 100, bitmap);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        if(saved)
        {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();


            // Rebuilds the saved file path as DCIM/<app_name>/saved/<currentText>.png so the share
            // screen can find it.
            PhotoApplication.savedName = Environment.getExternalStorageDirectory() + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name ) + "/saved/"+PhotoApplication.currentText+".png".toString();
            Intent intent = new Intent(context, Activities_ShareImage.class);
            context.startActivity(intent);
        }
            
        else Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        try
        {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
        }
        catch (Exception e)
        {
        }
        // The ad is shown after the dialog closes, whether the save succeeded or failed.
        activity.showAd();
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropToContent(Bitmap source)
    {

        // Left and top start at the far edges and right and bottom at zero, so the first visible
        // pixel found sets all four bounds.
        int sourceLeft = source.getWidth(), sourceTop = source.getHeight(), sourceRight = 0, sourceBottom = 0;

        // Each pixel is read with getPixel, costing width times height calls. Any pixel whose ARGB
        // int is not 0 counts as content, including opaque black.
        for (int x = 0; x < source.getWidth(); x++) for (int y = 0; y < source.getHeight(); y++)
            if (source.getPixel(x, y) != 0)
            {
                sourceLeft = sourceLeft > x ? x : sourceLeft;
                sourceTop = sourceTop > y ? y : sourceTop;

                sourceRight = sourceRight < x ? x : sourceRight;
                sourceBottom = sourceBottom < y ? y : sourceBottom;
            }

        // Example: visible pixels in columns 10 to 49 give left 10, right 49, and width 40.
        int sourceWidth = sourceRight - sourceLeft + 1, sourceHeight = sourceBottom - sourceTop + 1;

        // A fully transparent image leaves left greater than right, so the width is not positive.
        // That case returns the source unchanged.
        if (!(sourceWidth > 0 && sourceHeight > 0)) return source;
        else
        {

            Bitmap croppedBitmap = null;
            // The bounds come from scanned coordinates, so the region always lies inside the
            // source.
            croppedBitmap = Bitmap.createBitmap(source, sourceLeft, sourceTop, sourceWidth, sourceHeight);

            return croppedBitmap;
        }
    }
}
