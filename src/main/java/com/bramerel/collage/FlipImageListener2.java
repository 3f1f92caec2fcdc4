/*
 * Dismisses the option dialog, decodes the tapped item's image into the activity's shared
 * sourceBitmap, mirrors it with StickerActivityPath3.flipBitmap and hands the mirrored bitmap to
 * SaveFlippedBitmapTask. The decode runs on the UI thread before the task starts. A failed decode
 * stops the flip quietly.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

/**
 * Flips the selected image sticker. The flipped bitmap is written to a temp file and then reloaded
 * in the background.
 */
class FlipImageListener2 implements View.OnClickListener {
    final StickerActivityPath3 activity;
    private final Dialog dialog;
    /**
     * Must be an ImageItem: it is cast in onClick, and that cast sits outside the try, so another
     * type throws ClassCastException.
     */
    private final Object item;

    FlipImageListener2(StickerActivityPath3 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is closed even when the decode fails and the method
        // returns early.
        dialog.dismiss();
        Point size = new Point();
        size = activity.getDisplaySize();
        // The image is decoded at display size to limit memory. If decoding fails, the method
        // returns without flipping.
        activity.sourceBitmap = BitmapHelper.decodeSampledBitmap(activity, size.x, size.y, true, null, ((ImageItem) item).getImagePath().toString() );
        try {
            if( activity.sourceBitmap == null ) {
                return;
            }
            // Flips using FlipMode.Aaadis. The save path passed in is not read by the task.
            SaveFlippedBitmapTask saveBitmapTask = new SaveFlippedBitmapTask( activity, StickerActivityPath3.flipBitmap( activity.sourceBitmap, FlipMode.Aaadis ));
            // execute returns at once; the work continues in the task after this click handler
            // ends.
            saveBitmapTask.execute( activity.savePath );
        } catch (Exception e) {
            // Only logged; the user sees no message when the flip or the task start fails.
            e.printStackTrace();
        }
    }
}
