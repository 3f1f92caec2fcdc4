/*
 * Passes every touch on its view to the landscape screen's gesture detector. It returns the
 * detector's result as its own, so that result decides whether the view consumes the event.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class LandscapeTouchListener implements View.OnTouchListener {
    final Activities_QuotesLandscape landscape;

    LandscapeTouchListener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        return this.landscape.gestureDetector.onTouchEvent(event);
    }
}
