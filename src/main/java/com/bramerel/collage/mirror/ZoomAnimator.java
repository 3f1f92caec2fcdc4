package com.bramerel.collage.mirror;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Animates a zoom to endScale over 500 ms with accelerate-decelerate easing while sliding the
 * focus point toward the view's center. The constructor turns the focus into bitmap coordinates
 * and records its starting screen position. Each run scales toward the eased target and translates
 * so that the bitmap point lies on the line from start to center. It then pushes the matrix and
 * reposts itself until the fraction reaches 1, and finally sets NONE.
 */
class ZoomAnimator implements Runnable {

    final Views_TouchImageView view;

    private float startScale;
    private float endScale;
    private float focusX;
    private float focusY;
    private boolean translateToBounds;
    private PointF startPoint;
    private PointF endPoint;
    private long startTime;
    private AccelerateDecelerateInterpolator interpolator;


    ZoomAnimator(Views_TouchImageView view, float endScale, float focusX, float focusY, boolean translateToBounds) {
        this.view = view;
        this.interpolator = new AccelerateDecelerateInterpolator();
        view.setState(State.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startScale = view.currentZoom;
        this.endScale = endScale;
        this.translateToBounds = translateToBounds;
        PointF endPoint = view.transformTouchToBitmap(focusX, focusY, false);
        this.focusX = endPoint.x;
        this.focusY = endPoint.y;
        this.startPoint = view.transformBitmapToTouch(this.focusX, this.focusY);
        this.endPoint = new PointF(view.viewWidth / 2, view.viewHeight / 2);
    }


    @Override
    public void run() {
        float t = elapsedFraction();
        double scale = currentScale(t);
        view.scaleImage(
                scale,
                focusX,
                focusY,
                translateToBounds);

        applyInterpolation(t);
        view.fixScaleTranslation();
        view.setImageMatrix(view.matrix);
        if (view.imageChangeListener != null) {
            view.imageChangeListener
                    .onImageChanged();
        }
        if (t < 1f) {
            view.postOnAnimationCompat(this);
        } else {
            view.setState(State.NONE);
        }
    }


    private void applyInterpolation(float t) {
        // Example: start (200, 300), center (540, 960) and t 0.5 place the focus point at (370,
        // 630).
        float interpolatedX = startPoint.x + ((endPoint.x - startPoint.x) * t);
        float interpolatedY = startPoint.y + ((endPoint.y - startPoint.y) * t);
        PointF current = view.transformBitmapToTouch(focusX, focusY);
        view.matrix.postTranslate(interpolatedX
                - current.x, interpolatedY - current.y);
    }


    // Fraction of the 500 ms zoom animation, eased.
    private float elapsedFraction() {
        float t = Math.min(1f, ((float) (System.currentTimeMillis() - startTime) / 500f));
        return interpolator.getInterpolation(t);
    }


    private double currentScale(float t) {
        // scaleImage receives a ratio to the current zoom, the same relative form the pinch
        // passes: with start 1, end 3 and t 0.5 the target is 2, so a currentZoom of 1.6 gives
        // 1.25.
        return (double) (startScale + ((endScale - startScale) * t)) / view.currentZoom;
    }
}
