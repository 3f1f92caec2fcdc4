/*
 * Handles the flip action for a selected image. It closes the dialog, decodes the image at the
 * window's size into the activity's pendingBitmap, and hands the result of Locate_Act.flipBitmap
 * to SaveTempBitmapTask. That task writes the result to a temp file and then starts FlipImageTask
 * to load the file back into the selected sticker.
 */
package com.bramerel.collage.locate;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.collage.ImageItem;

class FlipClickListener implements View.OnClickListener
{
  final Locate_Act activity;
  private final Dialog dialog;
  private final Object selectedPath;

  FlipClickListener(Locate_Act act, Dialog dialog, Object selectedPath)
  {
    this.activity = act;
    this.dialog = dialog;
    this.selectedPath = selectedPath;
  }

  public void onClick(View v)
  {
    this.dialog.dismiss();
    Point winSize = new Point();
    winSize = this.activity.getWindowSize();
    // The cast to ImageItem is outside the try, so a selectedPath of another type throws
    // ClassCastException to the caller. The decode is given the width and height from
    // getWindowSize.
    this.activity.pendingBitmap = BitmapHelper.decodeSampledBitmap(this.activity, winSize.x, winSize.y, true, null, ((ImageItem)this.selectedPath).getImagePath().toString());
    try
    {
      if (this.activity.pendingBitmap != null)
      {
        // Nothing is started when decoding gave null. SaveTempBitmapTask ignores its params and
        // sets savePath itself, so the path passed here has no effect on where the file goes.
        new SaveTempBitmapTask(this.activity, Locate_Act.flipBitmap(this.activity.pendingBitmap, Option.Aaadis)).execute(new String[] { this.activity.savePath });
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
