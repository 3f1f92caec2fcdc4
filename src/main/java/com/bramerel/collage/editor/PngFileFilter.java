/*
 * Filename filter that accepts names ending in .png in any letter case. It does not look at the
 * directory or the stored editor reference.
 */
package com.bramerel.collage.editor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final Activities_EditorLandscape editorLandscape;

    PngFileFilter(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    @SuppressLint({"DefaultLocale"})
    public boolean accept(File dir, String filename) {
        return filename.toLowerCase().endsWith(".png");
    }
}
