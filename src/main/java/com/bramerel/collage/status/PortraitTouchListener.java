/*
 * Touch listener that passes every touch on its view to the portrait screen's gestureDetector and
 * returns its result, so the event counts as consumed only when the detector handles it.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PortraitTouchListener implements View.OnTouchListener
{
    final Activities_QuotesPortrait owner;

PortraitTouchListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.owner.gestureDetector.onTouchEvent(motionEvent);
    }
}
