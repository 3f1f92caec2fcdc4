/*
 * Final step of the flip chain. It loads the file written by SaveTempBitmapTask into the
 * activity's selected sticker, then on the UI thread shows a toast, redraws the sticker view and
 * closes the activity-wide progress dialog that SaveTempBitmapTask opened.
 */
package com.bramerel.collage.locate;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipImageTask extends AsyncTask<String, Void, Bitmap>
{
  private final String imagePath;
  final Locate_Act activity;

  FlipImageTask(Locate_Act act, String imagePath)
  {
    this.activity = act;
    this.imagePath = imagePath;
  }

  protected void onPreExecute()
  {
  }
  protected Bitmap doInBackground(String[] params)
  {
	  // The result is always null because loadIntoSticker works on the sticker and its target
	  // directly; the execute params are ignored and the constructor's path is used.
	  Locate_Act.loadIntoSticker(this.activity, this.imagePath, this.activity.selectedSticker.getTarget(), this.activity.selectedSticker);
      return null;
  }
  protected void onPostExecute(Bitmap result)
  {
    onFlipFinished(result);
  }
  protected void onFlipFinished(Bitmap result) {
    Toast.makeText(this.activity, "Flip Photo Successfully", 0).show();
    this.activity.stickerView.invalidate();
    try {
        // The dialog belongs to the activity, not this task; any exception from cancel is caught
        // so finishing the flip never throws.
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.cancel();
        }
    } catch (Exception e) {

    }
}
}
