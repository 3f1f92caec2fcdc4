package com.bramerel.collage.mirror;

import android.graphics.Matrix;

/**
 * Animates a fling of the touch view's image. The constructor seeds a FlingScroller from the
 * matrix's current translation and allowed range. Each run moves the matrix by the scroller's step
 * since the last frame and reposts itself until the scroller is done.
 */
class FlingRunnable implements Runnable {

    final Views_TouchImageView view;

    FlingScroller flinger;
    int lastX;
    int lastY;


    FlingRunnable(Views_TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        view.setState(State.FLING);
        flinger = new FlingScroller(view, view.context);
        view.matrix.getValues(view.matrixValues);
        int startX = (int) view.matrixValues[Matrix.MTRANS_X];
        int startY = (int) view.matrixValues[Matrix.MTRANS_Y];
        int minX;
        int maxX;
        int minY;
        int maxY;
        // A wider image may move from viewWidth minus imageWidth, with right edges aligned, up to
        // 0, with left edges aligned: view 1080 and image 1620 give -540 to 0. A narrower image
        // stays at its start.
        if (view.getImageWidth() > view.viewWidth) {
            minX = view.viewWidth - (int) view.getImageWidth();
            maxX = 0;
        } else {
            maxX = minX = startX;
        }
        if (view.getImageHeight() > view.viewHeight) {
            minY = view.viewHeight - (int) view.getImageHeight();
            maxY = 0;
        } else {
            maxY = minY = startY;
        }
        flinger.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }


    public void cancelFling() {
        if (flinger != null) {
            view.setState(State.NONE);
            flinger.forceFinished(true);
        }
    }


    @Override
    public void run() {
        if (view.imageChangeListener != null) {
            view.imageChangeListener.onImageChanged();
        }
        if (flinger.isFinished()) {
            flinger = null;
            return;
        }
        if (flinger.computeScrollOffset()) {
            int newX = flinger.getCurrX();
            int newY = flinger.getCurrY();
            // Applying only the delta keeps any matrix change made by other code between frames.
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            view.matrix.postTranslate(transX, transY);
            view.fixTranslation();
            view.setImageMatrix(view.matrix);
            view.postOnAnimationCompat(this);
        }
    }
}
