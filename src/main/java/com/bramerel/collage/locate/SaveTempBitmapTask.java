/*
 * Middle step of the flip chain. It opens the activity-wide progress dialog and writes the bitmap
 * it was given as a PNG into a temp folder under external storage. It records that file in the
 * activity's savePath and modified flag and frees the activity's pendingBitmap, then starts
 * FlipImageTask on the new file. FlipImageTask is what closes the dialog opened here, so the two
 * tasks must run in this order.
 */
package com.bramerel.collage.locate;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveTempBitmapTask extends AsyncTask<String, Integer, Bitmap>
{
  final Locate_Act activity;
  private final Bitmap bitmap;

  SaveTempBitmapTask(Locate_Act act, Bitmap bitmap)
  {
    this.activity = act;
    this.bitmap = bitmap;
  }

  @SuppressLint({"InlinedApi"})
  protected void onPreExecute()
  {
    // The dialog is stored on the activity rather than in this task so that FlipImageTask, a
    // separate task, can close it.
    this.activity.progressDialog = new ProgressDialog(this.activity, 2);
    this.activity.progressDialog.setMessage("Fliping image ...");
    this.activity.progressDialog.setCanceledOnTouchOutside(false);
    this.activity.progressDialog.show();
  }

  protected Bitmap doInBackground(String[] params)
  {
    File file = null;
    File pictureFile = null;
    String tempName = "";
    // The folder is dcim/<imageFolderName>/temp under external storage, created with any missing
    // parents on first use.
    file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication.imageFolderName + "/temp");
    Calendar cal = Calendar.getInstance();
    // The current time in milliseconds makes each flip write a file with a new name.
    tempName = "temp_" + cal.getTimeInMillis();
    if (!file.exists()) {
      file.mkdirs();
    }
    pictureFile = new File(file, tempName + "." + "" + "." + "png");
    String filePath = pictureFile.getAbsolutePath();
    try
    {
      // savePath is set before writing, so it names the new file even if the write fails; modified
      // records whether the write succeeded.
      this.activity.savePath = filePath;
      FileOutputStream fos = new FileOutputStream(pictureFile);
      this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
      fos.flush();
      fos.close();
      this.activity.modified = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.activity.modified = false;
    }
    // pendingBitmap is the image FlipClickListener decoded; it is recycled here once the write is
    // done, whatever its outcome.
    if (this.activity.pendingBitmap != null)
    {
      this.activity.pendingBitmap.recycle();
      this.activity.pendingBitmap = null;
    }
    return null;
  }

  protected void onPostExecute(Bitmap result)
  {
    startFlipTask(result);
  }
  protected void startFlipTask(Bitmap result) {
    try {
        // FlipImageTask gets savePath both as its constructor path and as the execute argument,
        // and it loads from the constructor path.
        if (this.activity.savePath != null) {
            new FlipImageTask(this.activity, this.activity.savePath)
                    .execute(this.activity.savePath);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}
}
