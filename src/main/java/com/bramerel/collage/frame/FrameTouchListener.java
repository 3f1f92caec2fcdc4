/*
 * Forwards every touch on the attached view to the activity's gesture detector and returns the
 * detector's result as whether the event was consumed.
 */
package com.bramerel.collage.frame;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class FrameTouchListener implements View.OnTouchListener {
    final Act_Photo_Frame activity;
    FrameTouchListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
	@SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
