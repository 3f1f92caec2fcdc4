/*
 * Turns a double tap into a delete prompt whose two buttons are DeleteConfirmListener and
 * DeleteCancelListener. Both are given this listener, which lets them reach the activity's sticker
 * view through its activity field.
 */
package com.bramerel.collage.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.collage.sticker.CropView;

/**
 * Asks for confirmation before deleting when the user double taps.
 */
class DeleteOnDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Both dialog listeners read this field back to get to the sticker view.
     */
    final Activities_EditorPortrait activity;

    DeleteOnDoubleTapListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        // CropView.itemCount is static and shared, so the prompt appears only while it is above
        // zero. At zero the double tap is consumed and nothing happens.
        if (CropView.itemCount > 0) {
            android.support.v7.a.af builder = new android.support.v7.a.af(activity);
            builder.b("Are you sure want to Delete ?");
            builder.a(true);
            builder.a("Yes", new DeleteConfirmListener(this));
            builder.b("No", new DeleteCancelListener(this));
            builder.b().show();
        }
        // The method returns true even when no dialog is shown, so every double tap counts as
        // handled.
        return true;
    }
}
