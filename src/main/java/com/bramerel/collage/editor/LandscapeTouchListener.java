/*
 * Forwards each touch on the view it is attached to into the landscape editor's gestureDetector
 * and returns that detector's result, so the touch counts as consumed only when the detector says
 * so.
 */
package com.bramerel.collage.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class LandscapeTouchListener implements View.OnTouchListener {
    final Activities_EditorLandscape landscape;

    LandscapeTouchListener(Activities_EditorLandscape activity_EditorLandscape) {
        this.landscape = activity_EditorLandscape;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.landscape.gestureDetector.onTouchEvent(motionEvent);
    }
}
