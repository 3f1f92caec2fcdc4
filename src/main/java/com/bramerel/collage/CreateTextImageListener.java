/*
 * Click handler that closes the dialog, decodes the item's image file sampled to the screen
 * dimensions into activity.lastBitmap and, if decoding succeeds, saves a flipped copy to
 * activity.pendingPath in a background task.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class CreateTextImageListener implements View.OnClickListener {
    final StickerActivityPath6 activity;
    private final Dialog dialog;
    private final Object item;

    CreateTextImageListener(StickerActivityPath6 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point dimensions = new Point();
        dimensions = activity.getScreenSize();
        // The item must be an ImageItem, or the cast throws before anything is decoded.
        activity.lastBitmap = BitmapHelper.decodeSampledBitmap(activity, dimensions.x, dimensions.y, true,
                null, ((ImageItem) item).getImagePath().toString());
        try {
            // A null decode result skips the save; exceptions from flipping or starting the task
            // are printed and dropped.
            if (activity.lastBitmap != null) {
                new SaveBitmapTask4(activity, StickerActivityPath6.flipBitmap(activity.lastBitmap, SourceKind.Aaadis)).execute(new String[]{activity.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
