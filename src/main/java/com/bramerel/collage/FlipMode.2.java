package com.bramerel.collage;

/**
 * Flip direction passed to flipBitmap. The names are used as they stand.
 */
public enum FlipMode {
    Ubhais, Aaadis
}
