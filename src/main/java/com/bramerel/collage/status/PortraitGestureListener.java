/*
 * Turns a double tap on the portrait screen into a delete prompt, but only when the crop view
 * holds at least one item. The Yes and No buttons are wired to the confirm and cancel listeners,
 * which get this listener as their owner.
 */
package com.bramerel.collage.status;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.collage.sticker.CropView;

class PortraitGestureListener extends GestureDetector.SimpleOnGestureListener {
    final Activities_QuotesPortrait portrait;

    PortraitGestureListener(Activities_QuotesPortrait activities_QuotesPortrait) {
        this.portrait = activities_QuotesPortrait;
    }

    public boolean onDoubleTap(MotionEvent e) {
        // itemCount is read through the CropView class, so it is a static count shared by all crop
        // views rather than one view's own count.
        if (CropView.itemCount > 0) {
            android.support.v7.a.af builder = new android.support.v7.a.af(this.portrait);
            builder.b("Are you sure want to Delete ?");
            builder.a(true);
            builder.a("Yes", new DeleteConfirmClickListener(this));
            builder.b("No", new DeleteCancelClickListener(this));
            builder.b().show();
        }
        // This returns true even when no prompt is shown, so every double tap is reported as
        // handled.
        return true;
    }
}
