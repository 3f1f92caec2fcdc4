/*
 * Double-tap handler for the landscape editor: when CropView.itemCount is above zero it passes the
 * delete question, a ConfirmDeleteListener for "Yes" and a CancelDeleteListener for "No" to an af
 * instance, then shows what its b() returns.
 */
package com.bramerel.collage.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.collage.sticker.CropView;

class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener {
    final Activities_EditorLandscape landscape;

    DoubleTapDeleteListener(Activities_EditorLandscape activity_EditorLandscape) {
        this.landscape = activity_EditorLandscape;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        if (CropView.itemCount > 0) {
            android.support.v7.a.af builder = new android.support.v7.a.af(this.landscape);
            builder.b("Are you sure want to Delete ?");
            builder.a(true);
            builder.a("Yes", new ConfirmDeleteListener(this));
            builder.b("No", new CancelDeleteListener(this));
            builder.b().show();
        }
        // True is returned for every double tap, including when there are no items and nothing is
        // shown.
        return true;
    }
}
