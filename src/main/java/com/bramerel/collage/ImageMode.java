/*
 * Image modes passed to applyImageMode; ExportClickListener uses Aaadis.
 */
package com.bramerel.collage;

public enum ImageMode {
    Ubhais,
    Aaadis
}
