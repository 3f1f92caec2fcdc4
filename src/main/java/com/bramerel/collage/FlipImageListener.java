/*
 * Starts the flip chain for a chosen photo. The item's image is decoded at display size into
 * baseBitmap, flipped, and handed to SaveTempImageTask.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class FlipImageListener implements View.OnClickListener {
    final StickerActivityPath2 activity;
    
    private final Dialog dialog;
    private final Object data;

    FlipImageListener(StickerActivityPath2 activity, Dialog dialog, Object data) {
    	this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point displaySize = new Point();
        displaySize = activity.getDisplaySize();
        // data must be an ImageItem, or the cast throws.
        activity.baseBitmap = BitmapHelper.decodeSampledBitmap(activity, displaySize.x, displaySize.y, true, null, ((ImageItem) this.data).getPath().toString());
        try {
            // If decoding yields null, nothing further runs, although the dialog has already been
            // dismissed.
            if (activity.baseBitmap != null) {
                // saveTempPng does not read the tempPath argument; it sets tempPath itself.
                new SaveTempImageTask(activity, StickerActivityPath2.flipBitmap(activity.baseBitmap, FlipDirection.Aaadis)).execute(new String[]{activity.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
