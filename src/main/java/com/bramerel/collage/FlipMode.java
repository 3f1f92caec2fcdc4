/*
 * Flip directions handed to StickerActivityPath0.flipBitmap; FlipImageClick passes Aaadis.
 */
package com.bramerel.collage;

public enum FlipMode {

    Ubhais, Aaadis;
}
