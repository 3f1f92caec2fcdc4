/*
 * Two-value enum; Aaadis is the value CreateTextImageListener passes to flipBitmap before saving
 * the decoded image.
 */
package com.bramerel.collage;

public enum SourceKind {
    Ubhais,
    Aaadis;

}
