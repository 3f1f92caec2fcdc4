/*
 * Starts the flip flow for a tapped image item. It closes the options dialog and decodes the
 * item's image, scaled to the screen size, into the activity's overlayBitmap. It then flips that
 * bitmap along FlipDirection2.Aaadis and hands the result to SaveTempBitmapTask, which writes a
 * temp file and chains into FlipImageTask3.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

class FlipClickListener
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;
    private final Dialog dialog;
    private final Object item;

    FlipClickListener(StickerActivityPath5 stickerActivity, Dialog dialog1, Object obj)
    {
        super();
        activity = stickerActivity;
        dialog = dialog1;
        item = obj;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
        Point point = new Point();
        point = activity.getDisplaySize();
        activity.overlayBitmap = BitmapHelper.decodeSampledBitmap(activity, point.x, point.y, true, null, ((ImageItem)item).getImagePath().toString());
        try
        {
            // A failed decode leaves overlayBitmap null, and then nothing is saved or flipped.
            if (activity.overlayBitmap != null)
            {
            	Bitmap bm=StickerActivityPath5.flipBitmap(activity.overlayBitmap, FlipDirection2.Aaadis);
                (new SaveTempBitmapTask(activity, bm)).execute((new String[] {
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
