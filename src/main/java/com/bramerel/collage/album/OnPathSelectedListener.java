/*
 * Callback through which the album picker passes a chosen image file path to its owner.
 */
package com.bramerel.collage.album;

public interface OnPathSelectedListener {
    public void onPathSelected(String path);
}
