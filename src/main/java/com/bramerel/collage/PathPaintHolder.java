/*
 * Value holder pairing a drawn Path with the Paint used for it, together with a mode and a color;
 * only the path and the paint have getters.
 */
package com.bramerel.collage;

import android.graphics.Paint;
import android.graphics.Path;

public class PathPaintHolder {
    private Path path;
    private int mode;
    private Paint paint;
    private int color;

    public Paint getPaint() {
        return paint;
    }

    public Path getPath() {
        return path;
    }

    public PathPaintHolder(Path path, int mode, int color, Paint paint) {
        this.path = path;
        this.mode = mode;
        this.paint = paint;
        this.color = color;
    }
}
