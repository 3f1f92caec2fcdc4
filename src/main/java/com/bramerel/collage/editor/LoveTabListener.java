/*
 * Passes the arguments to Long.compare in reverse order, so a larger lastModified sorts first;
 * equal times compare as 0.
 */
package com.bramerel.collage.editor;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved cut-outs newest first.
 */
class LoveTabListener implements Comparator<File> {
    final Context context;

    LoveTabListener(Context context) {
        this.context = context;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
