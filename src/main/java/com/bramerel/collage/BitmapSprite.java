/*
 * Draws its bitmap centred on a point fixed at construction and hit-tests against that bitmap's
 * box; the three public fields are left for callers to set and read.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The '+' button drawn centred on an empty photo slot. type is the 1-based slot number,
 * colorIndex the slot count, flipped is true once the slot holds a photo.
 */
public class BitmapSprite {
    private final Bitmap bitmap;
    private final float x;
    private final float y;
    public int type;
    public int colorIndex;
    public boolean flipped;

    public BitmapSprite(Bitmap bitmap, float x, float y) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
    }

    public void draw(Canvas canvas) {
        // Offsets by half the bitmap's size, so (x, y) is the centre and not the top-left corner.
        canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, null);
    }

    public boolean containsPoint(float px, float py) {
        // An inclusive box around the centre: a 40x40 bitmap at (100,100) accepts x and y from 80
        // to 120.
        return Math.abs(px - x) <= bitmap.getWidth() / 2f && Math.abs(py - y) <= bitmap.getHeight() / 2f;
    }
}
