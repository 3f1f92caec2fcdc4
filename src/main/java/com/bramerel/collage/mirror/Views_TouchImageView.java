/*
 * Draws the image through one Matrix and tracks its zoom separately in currentZoom, so the
 * on-screen picture size is always fitWidth and fitHeight times that zoom. fitImageToView sets the
 * zoom-1 baseline whenever the bitmap or the view size changes. scaleImage, the drag helper and
 * the fix methods then adjust the same matrix, keeping the picture centred or edge-to-edge. The
 * gesture helper classes receive this view and share its matrix, state and scratch array. Only
 * fitImageToView here passes the matrix to setImageMatrix.
 */
package com.bramerel.collage.mirror;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Image view that pans, pinch-zooms, flings and double-tap zooms its picture through one matrix.
 * At zoom 1 the picture fits the view and is centred. The gestures live in TouchListener,
 * GestureListener, ScaleGestureListener, FlingRunnable and ZoomAnimator.
 */
public class Views_TouchImageView extends ImageView {
    Context context;
    /**
     * The transform from picture pixels to view pixels; every change made in this class is a scale
     * or a translation.
     */
    Matrix matrix = new Matrix();
    /**
     * Scratch array for matrix reads; each method that reads the matrix overwrites it.
     */
    float[] matrixValues = new float[9];
    State state;
    int viewWidth;
    int viewHeight;
    /**
     * Zoom relative to the fitted size, 1 meaning fitted; it stays in step with the matrix scale
     * because scaling here goes only through scaleImage or fitImageToView.
     */
    float currentZoom = 1f;
    float minScale = 1f;
    float maxScale = 3f;
    // A pinch may overshoot the limits by a quarter before onScaleEnd animates back.
    private float superMinScale = 0.75f * minScale;
    /**
     * Both overshoot limits are fixed at field initialisation to 0.75 and 3.75; changing minScale
     * or maxScale later leaves them as they are.
     */
    private float superMaxScale = 1.25f * maxScale;
    // Size of the picture on screen at zoom 1.
    private float fitWidth;
    private float fitHeight;
    /**
     * No method here reads these fields; they are kept for the gesture helper classes.
     */
    FlingRunnable fling;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    View.OnTouchListener userTouchListener;
    ImageChangeListener imageChangeListener;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;

    public Views_TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListener(this));
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        // The MATRIX scale type makes ImageView draw with the image matrix; with any other scale
        // type the matrix set here would not be used for drawing.
        setScaleType(ScaleType.MATRIX);
        setState(State.NONE);
        setOnTouchListener(new TouchListener(this));
    }

    void setState(State state) {
        this.state = state;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A new bitmap drops any earlier zoom and pan.
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Before the first size change viewWidth is 0 and fitImageToView returns early, so this
        // call gives the first real fit.
        fitImageToView();
    }

    // Scales the picture to fit the view, centres it and resets the zoom to 1.
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // The smaller ratio wins so the whole picture fits: a 2000x1000 picture in a 1080x1920
        // view gives min(0.54, 1.92) = 0.54, so fitWidth 1080 and fitHeight 540.
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        fitWidth = scale * drawable.getIntrinsicWidth();
        fitHeight = scale * drawable.getIntrinsicHeight();
        currentZoom = 1f;
        matrix.setScale(scale, scale);
        // The leftover space is split evenly: in that example the shift is (0, (1920 - 540) / 2 =
        // 690).
        matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        setImageMatrix(matrix);
    }

    float getImageWidth() {
        return fitWidth * currentZoom;
    }

    float getImageHeight() {
        return fitHeight * currentZoom;
    }

    // Moves the picture back so that no gap shows where it is larger than the view, and so that
    // it stays inside the view where it is smaller.
    void fixTranslation() {
        matrix.getValues(matrixValues);
        // Each axis is corrected on its own, using the zoomed size rather than the fitted size.
        float fixX = getFixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float fixY = getFixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
    }

    // As fixTranslation, and a picture smaller than the view along an axis is centred there.
    void fixScaleTranslation() {
        fixTranslation();
        matrix.getValues(matrixValues);
        if (getImageWidth() < viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        }
        matrix.setValues(matrixValues);
    }

    /**
     * Returns the shift that brings trans into [min, max]. Content wider than the view allows
     * [view - content, 0], narrower content [0, view - content]. With view 1080 and content 1620
     * the range is [-540, 0]: trans 100 gives -100, trans -600 gives 60, and trans -200 gives 0.
     */
    private float getFixTranslation(float trans, float viewSize, float contentSize) {
        float min = contentSize <= viewSize ? 0 : viewSize - contentSize;
        float max = contentSize <= viewSize ? viewSize - contentSize : 0;
        if (trans < min) {
            return min - trans;
        }
        return trans > max ? max - trans : 0;
    }

    // A picture that fits along an axis is not dragged along it.
    float getFixDragTranslation(float delta, float viewSize, float contentSize) {
        // Along an axis where the picture is wider than the view, the drag delta passes through
        // unchanged; fixTranslation later keeps the result inside the range.
        return contentSize <= viewSize ? 0 : delta;
    }

    /**
     * Multiplies the zoom by delta around the focus, clamped to minScale..maxScale, or to the
     * overshoot limits while a pinch is running (stretchToSuper).
     */
    void scaleImage(double delta, float focusX, float focusY, boolean stretchToSuper) {
        float lower = stretchToSuper ? superMinScale : minScale;
        float upper = stretchToSuper ? superMaxScale : maxScale;
        float previous = currentZoom;
        currentZoom *= delta;
        // When the product passes a limit, delta is recomputed so the matrix lands exactly on that
        // limit. From zoom 2.8 with delta 1.2, 3.36 passes 3, so the zoom becomes 3 and delta 3 /
        // 2.8, about 1.071; during a pinch the upper limit is 3.75 and 3.36 stands.
        if (currentZoom > upper) {
            currentZoom = upper;
            delta = upper / previous;
        } else if (currentZoom < lower) {
            currentZoom = lower;
            delta = lower / previous;
        }
        // Scaling about the focus keeps that point fixed on screen; fixScaleTranslation then moves
        // the picture back within bounds.
        matrix.postScale((float) delta, (float) delta, focusX, focusY);
        fixScaleTranslation();
    }

    // A point of the view in the picture's own pixels; clip keeps it inside the picture.
    PointF transformTouchToBitmap(float x, float y, boolean clip) {
        matrix.getValues(matrixValues);
        Drawable drawable = getDrawable();
        // Undoes the translation, then the on-screen scale. A 2000 px wide picture shown 1080 wide
        // at offset 0, touched at x 540, gives bitmap x 540 * 2000 / 1080 = 1000.
        float bitmapX = (x - matrixValues[Matrix.MTRANS_X]) * drawable.getIntrinsicWidth() / getImageWidth();
        float bitmapY = (y - matrixValues[Matrix.MTRANS_Y]) * drawable.getIntrinsicHeight() / getImageHeight();
        if (clip) {
            bitmapX = Math.min(Math.max(bitmapX, 0), drawable.getIntrinsicWidth());
            bitmapY = Math.min(Math.max(bitmapY, 0), drawable.getIntrinsicHeight());
        }
        return new PointF(bitmapX, bitmapY);
    }

    // A point of the picture in view coordinates.
    PointF transformBitmapToTouch(float x, float y) {
        matrix.getValues(matrixValues);
        Drawable drawable = getDrawable();
        // The inverse of transformTouchToBitmap, without clipping: bitmap x 1000 in that example
        // maps back to view x 540.
        return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * x / drawable.getIntrinsicWidth(),
                matrixValues[Matrix.MTRANS_Y] + getImageHeight() * y / drawable.getIntrinsicHeight());
    }

    void postOnAnimationCompat(Runnable runnable) {
        // View.postOnAnimation runs the runnable once, at the next animation frame; a repeating
        // animation has to post itself again.
        postOnAnimation(runnable);
    }
}
