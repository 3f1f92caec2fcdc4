/*
 * Consumes every double tap on the landscape screen and, only while the crop view's shared item
 * count is above zero, shows a dialog wired to the confirm and cancel listeners, each given this
 * listener so it can reach the screen.
 */
package com.bramerel.collage.status;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.collage.sticker.CropView;

/**
 * Double-tap handler for the landscape screen; asks for confirmation before deleting the selected
 * item in the crop view.
 */
class CropGestureListener extends GestureDetector.SimpleOnGestureListener {
    final Activities_QuotesLandscape landscape;

    CropGestureListener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    public boolean onDoubleTap(MotionEvent e) {
        if (CropView.itemCount > 0) {
            android.support.v7.a.af builder = new android.support.v7.a.af(this.landscape);
            builder.b("Are you sure want to Delete ?");
            builder.a(true);
            builder.a("Yes", new CropDeleteConfirmListener(this));
            builder.b("No", new CropDeleteCancelListener(this));
            builder.b().show();
        }
        // Returning true even when no dialog is shown marks the double tap as handled.
        return true;
    }
}
