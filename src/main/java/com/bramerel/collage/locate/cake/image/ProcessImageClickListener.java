/*
 * On click, closes the dialog and decodes the item's image through
 * BitmapHelper.decodeSampledBitmap using the screen width and height. It keeps the result in the
 * activity's tempBitmap and saves a LocateMode.Aaadis flip of it to the activity's currentPath on
 * a SaveBitmapTask.
 */
package com.bramerel.collage.locate.cake.image;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.collage.ImageItem;

class ProcessImageClickListener implements View.OnClickListener {
    final Locate_Act activity;
    private final Dialog dialog;
    private final Object item;

    ProcessImageClickListener(Locate_Act locate_Act, Dialog dialog, Object obj) {
        this.activity = locate_Act;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        new Point();
        Point screenSize = this.activity.getScreenSize();
        this.activity.tempBitmap = BitmapHelper.decodeSampledBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((ImageItem) this.item).getImagePath().toString());
        try {
            // A failed decode leaves tempBitmap null and skips the save; exceptions from flipping
            // or starting the task are only printed.
            if (this.activity.tempBitmap != null) {
                new SaveBitmapTask(this.activity, Locate_Act.flipBitmap(this.activity.tempBitmap, LocateMode.Aaadis)).execute(new String[]{this.activity.currentPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
