package com.bramerel.collage.mirror;

import android.widget.ImageView;

/**
 * Holds a touch view's zoom snapshot: the current, minimum and maximum scale and the scale type,
 * along with a reference to the view. The constructor only copies its arguments.
 */
class SavedZoomState {

    final Views_TouchImageView view;

    public float currentScale;
    public float minScale;
    public float maxScale;
    public ImageView.ScaleType scaleType;


    public SavedZoomState(Views_TouchImageView view, float currentScale, float minScale, float maxScale, ImageView.ScaleType scaleType) {
        this.view = view;
        this.currentScale = currentScale;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.scaleType = scaleType;
    }
}
