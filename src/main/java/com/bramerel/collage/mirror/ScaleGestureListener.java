package com.bramerel.collage.mirror;

import android.view.ScaleGestureDetector;

/**
 * Drives pinch zoom on the touch view. The view is in ZOOM state during the pinch, and each step
 * scales the image by the detector's factor around the focus and notifies the change listener. The
 * end of the pinch returns the view to NONE.
 */
class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final Views_TouchImageView view;


    ScaleGestureListener(Views_TouchImageView view) {
        this.view = view;
    }


    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view
                .setState(State.ZOOM);
        return true;
    }


    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.scaleImage(
                detector.getScaleFactor(),
                detector.getFocusX(),
                detector.getFocusY(),
                true);
        if (view.imageChangeListener != null) {
            view.imageChangeListener.onImageChanged();
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        view.setState(State.NONE);
        boolean animateToZoomBoundary = false;
        float targetZoom = view.currentZoom;
        // If the pinch left currentZoom outside minScale to maxScale, a ZoomAnimator eases it back
        // to the nearest bound around the view's center, so 3.4 with maxScale 3 animates to 3. The
        // NONE set above is then replaced by the animator's ANIMATE_ZOOM.
        if (view.currentZoom > view.maxScale) {
            targetZoom = view.maxScale;
            animateToZoomBoundary = true;

        } else if (view.currentZoom < view.minScale) {
            targetZoom = view.minScale;
            animateToZoomBoundary = true;
        }

        if (animateToZoomBoundary) {
            ZoomAnimator zoomAnimator = new ZoomAnimator(view,
                    targetZoom,
                    view.viewWidth / 2,
                    view.viewHeight / 2,
                    true);
            view.postOnAnimationCompat(zoomAnimator);
        }
    }
}
