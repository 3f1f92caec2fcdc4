/*
 * Sticker angle and size limits held as public static fields, each of them writable at run time.
 */
package com.bramerel.collage.sticker;

public class StickerDefaults {
    public static float defaultAngle = 90.0F;
    public static int minWidth = 50;
    public static int minHeight = 50;
    public static int maxWidth = 250;
    public static int maxHeight = 250;
}
