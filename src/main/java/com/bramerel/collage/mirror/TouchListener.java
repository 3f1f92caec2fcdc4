package com.bramerel.collage.mirror;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Routes each touch on the touch view through its scale and gesture detectors, then handles
 * dragging itself. After every event it pushes the matrix to the view, forwards the event to the
 * user's touch listener and notifies the change listener. It always returns true, consuming the
 * event.
 */
class TouchListener implements View.OnTouchListener {

    final Views_TouchImageView view;

    private PointF lastTouch;


    TouchListener(Views_TouchImageView touchImageView) {
        this.view = touchImageView;
        lastTouch = new PointF();
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        view.scaleDetector.onTouchEvent(event);
        view.gestureDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());
        // Dragging is handled only in NONE, DRAG or FLING, so during ZOOM and ANIMATE_ZOOM these
        // steps are skipped while the detectors keep running.
        if (view.state == State.NONE
                || view.state == State.DRAG
                || view.state == State.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouch.set(curr);
                    // A new touch stops any running fling before the drag begins.
                    if (view.fling != null) {
                        view.fling.cancelFling();
                    }
                    view
                            .setState(State.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (view.state == State.DRAG) {
                        // The delta is measured from the last handled point, and lastTouch changes
                        // only here and on a down, so each move applies just the new distance.
                        // getFixDragTranslation receives the view and image sizes for each axis.
                        float deltaX = curr.x - lastTouch.x;
                        float deltaY = curr.y - lastTouch.y;
                        float fixTransX = view
                                .getFixDragTranslation(deltaX, view.viewWidth, view
                                        .getImageWidth());
                        float fixTransY = view
                                .getFixDragTranslation(deltaY, view.viewHeight, view
                                        .getImageHeight());
                        view.matrix
                                .postTranslate(fixTransX, fixTransY);
                        view
                                .fixTranslation();
                        lastTouch.set(curr.x, curr.y);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    view.setState(State.NONE);
                    break;
            }
        }
        view
                .setImageMatrix(view.matrix);
        if (view.userTouchListener != null) {
            view.userTouchListener.onTouch(v, event);
        }
        if (view.imageChangeListener != null) {
            view.imageChangeListener.onImageChanged();
        }
        return true;
    }
}
