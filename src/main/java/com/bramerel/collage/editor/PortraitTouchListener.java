/*
 * Passes every touch on the view it is attached to into the activity's gesture detector.
 */
package com.bramerel.collage.editor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PortraitTouchListener implements View.OnTouchListener {
    final Activities_EditorPortrait activity;

    PortraitTouchListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned as-is. Events it does not consume return false and go
        // on to the view's own handling.
        return activity.gestureDetector.onTouchEvent(event);
    }
}
