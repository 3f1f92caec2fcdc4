/*
 * Starts the export chain for an image sticker. It closes the dialog and decodes the sticker's
 * image at screen size into the activity's sourceBitmap. It then passes that bitmap through
 * flipBitmap and hands the result to SaveBitmapTask3, which writes it and then runs
 * FlipImageTask2.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class ExportImageClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;
    private final Dialog dialog;
    private final Object sticker;

    ExportImageClickListener(StickerActivityPath4 path4, Dialog dialog, Object obj) {
        this.activity = path4;
        this.dialog = dialog;
        this.sticker = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = new Point();
        point = this.activity.getDisplaySize();
        // The decoded bitmap is kept on the activity so SaveBitmapTask3 can recycle it after
        // writing; a null result skips the save.
        this.activity.sourceBitmap = BitmapHelper.decodeSampledBitmap(this.activity, point.x, point.y, true, null, ((ImageItem) this.sticker).getImagePath().toString());
        try {
            if (this.activity.sourceBitmap != null) {
                new SaveBitmapTask3(this.activity, StickerActivityPath4.flipBitmap(this.activity.sourceBitmap, ExportMode2.Aaadis)).execute(new String[]{this.activity.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
