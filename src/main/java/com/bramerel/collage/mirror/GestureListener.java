package com.bramerel.collage.mirror;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Handles taps, long presses, flings and double taps on the touch view. Taps go to the view's
 * double-tap listener when one is set, a fling replaces any running FlingRunnable, and a double
 * tap toggles the zoom.
 */
class GestureListener extends GestureDetector.SimpleOnGestureListener {

    final Views_TouchImageView view;


    GestureListener(Views_TouchImageView view) {
        this.view = view;
    }


    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (view.doubleTapListener != null) {
            return view.doubleTapListener.onSingleTapConfirmed(e);
        }
        return view.performClick();
    }


    @Override
    public void onLongPress(MotionEvent e) {
        view.performLongClick();
    }


    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // Forcing the old scroller to finish makes the old runnable stop at its next frame before
        // the field is replaced.
        if (view.fling != null) {
            view.fling.cancelFling();
        }
        view.fling = new FlingRunnable(view,
                (int) velocityX,
                (int) velocityY);
        view.postOnAnimationCompat(view.fling);
        return super.onFling(e1, e2, velocityX,
                velocityY);
    }


    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        if (view.doubleTapListener != null) {
            consumed = view.doubleTapListener.onDoubleTap(e);
        }
        // Only an idle view toggles: any zoom not exactly minScale goes to minScale, so with min 1
        // and max 3 a zoom of 1.5 animates to 1. The tap counts as consumed whatever the user
        // listener returned.
        if (view.state == State.NONE) {
            float targetZoom = (view.currentZoom == view.minScale) ? view.maxScale
                    : view.minScale;
            ZoomAnimator zoomAnimator = new ZoomAnimator(view,
                    targetZoom,
                    e.getX(),
                    e.getY(),
                    false);
            view.postOnAnimationCompat(zoomAnimator);
            consumed = true;
        }
        return consumed;
    }


    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if (view.doubleTapListener != null) {
            return view.doubleTapListener.onDoubleTapEvent(e);
        }
        return false;
    }
}
