/*
 * Two modes passed to StickerActivityPath4.flipBitmap; the export path uses Aaadis.
 */
package com.bramerel.collage;

public enum ExportMode2 {
    Ubhais,
    Aaadis
}
