/*
 * Click handler that starts the flip flow for one image. It closes its dialog, decodes the item's
 * image sized to the activity's display and flips it. It then hands the result to
 * SaveTempBitmapTask, which writes a temp file and runs FlipImageTask to place the flipped image.
 */
package com.bramerel.collage.love.calculator;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.collage.ImageItem;

class FlipClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Locate_Act activity;
    private final Object imageItem;

    FlipClickListener(Locate_Act activity, Dialog dialog, Object imageItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.imageItem = imageItem;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Point size = new Point();
        Point displaySize = this.activity.getDisplaySize();
        int screenWidth = displaySize.x;
        int screenHeight = displaySize.y;
        // imageItem is typed Object but must be an ImageItem, or this cast throws.
        String str = ((ImageItem) this.imageItem).getImagePath().toString();
        this.activity.background = BitmapHelper.decodeSampledBitmap(this.activity, screenWidth, screenHeight, true, null, str);
        try {
            if (this.activity.background != null) {
                // Reached only when decoding produced a bitmap. The decoded source stays on
                // activity.background so SaveTempBitmapTask can recycle it after writing.
                new SaveTempBitmapTask(this.activity, Locate_Act.flipBitmap(this.activity.background, Mode.Aaadis)).execute(new String[]{this.activity.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
