/*
 * Accepts only file names ending in ".png", ignoring case, for directory listings.
 */
package com.bramerel.collage.editor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
    final Activities_EditorPortrait activity;

    PngFilenameFilter(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean accept(File dir, String filename) {
        // The name is lowercased in the default locale before the check. For example, "Photo.PNG"
        // is accepted and "a.png.txt" is rejected.
        return filename.toLowerCase().endsWith(".png");
    }
}
