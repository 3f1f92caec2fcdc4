/*
 * Reloads the chosen sticker's image file at screen size and applies the Aaadis image mode. It
 * hands the result to SaveTempAsyncTask, which writes it to a temporary file and starts the flip.
 * The dialog is closed first.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class ExportClickListener implements View.OnClickListener {
    final StickerActivityPath8 activity;
    private final Dialog dialog;
    private final Object sticker;

    ExportClickListener(StickerActivityPath8 stickerActivityPath8, Dialog dialog, Object obj) {
        this.activity = stickerActivityPath8;
        this.dialog = dialog;
        this.sticker = obj;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Point screenSize = new Point();
        screenSize = this.activity.getDisplaySize();
        // Decoding is sized to the display's width and height; if it yields null, nothing more
        // happens.
        this.activity.mainBitmap = BitmapHelper.decodeSampledBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((ImageItem) this.sticker).getPath().toString());
        try {
            if (this.activity.mainBitmap != null) {
                new SaveTempAsyncTask(this.activity, StickerActivityPath8.applyImageMode(this.activity.mainBitmap, ImageMode.Aaadis)).execute(new String[]{this.activity.currentPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
