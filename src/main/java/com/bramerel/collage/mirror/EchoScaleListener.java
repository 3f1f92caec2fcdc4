package com.bramerel.collage.mirror;

import android.view.ScaleGestureDetector;

/**
 * Turns pinch gestures into stepwise changes of the Echo activity's scale field, raising
 * isGestureLocked while a pinch runs and wasGestureLocked once it ends.
 */
class EchoScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    final Activities_Echo activity;


    EchoScaleListener(Activities_Echo echoActivity) {
        this.activity = echoActivity;
    }


    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        activity.wasGestureLocked = true;
    }


    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        activity.setPivot(detector.getFocusX(),
                detector.getFocusY());
        activity.isGestureLocked = true;
        activity.wasGestureLocked = false;
        return true;
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        activity.isGestureLocked = true;
        activity.wasGestureLocked = false;
        // Each event moves scale by a fixed 0.02 whatever the factor's size, so zoom speed follows
        // the event rate; a factor of exactly 1 leaves scale unchanged.
        if (detector.getScaleFactor() < 1) {
            activity.scale = activity.scale - 0.02f;
        } else if (detector.getScaleFactor() > 1) {
            activity.scale = activity.scale + 0.02f;
        }

        activity.applyScale();
        return true;
    }
}
