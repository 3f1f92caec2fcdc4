/*
 * Callback through which a new width and height are reported to a listener.
 */
package com.bramerel.collage.locate;

public interface OnSizeChangedListener {
    void onSizeChanged(int width, int height);
}
