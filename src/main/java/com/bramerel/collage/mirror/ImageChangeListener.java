/*
 * Called by the touch view's handlers after the image moves or scales.
 */
package com.bramerel.collage.mirror;

public interface ImageChangeListener {
    public void onImageChanged();
}
