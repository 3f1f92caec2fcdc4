/*
 * Two flip directions for flipBitmap; FlipImageListener passes Aaadis.
 */
package com.bramerel.collage;

public enum FlipDirection {
    Ubhais,
    Aaadis;
}
