/*
 * Base for filters that work one pixel at a time. filterImage copies each row into a scratch
 * array, runs filterPixel on it with the pixel's coordinates, and writes the row into a new array,
 * so the input is not changed. Subclasses supply only filterPixel.
 */
package com.bramerel.collage.effects;

public abstract class PixelFilter {
    protected boolean dirty = false;
    private int height;
    private int width;

    public abstract int filterPixel(int x, int y, int argb);

    /**
     * pixels must hold at least width * height values in rows of exactly width pixels. For
     * example, with width 3, row 1 covers indexes 3 to 5.
     */
    public int[] filterImage(int[] pixels, int width, int height) {
        this.width = width;
        this.height = height;
        // Called before any pixel is filtered, so an override sees the image size first.
        setDimensions(this.width, this.height);
        int[] row = new int[this.width];
        int[] result = new int[this.width * this.height];
        // Filters the image one row at a time.
        for (int i = 0; ; i++) {
            if (i >= this.height)
                return result;
            for (int j = this.width * i; j < this.width * i + this.width; j++)
                row[(j - this.width * i)] = pixels[j];
            for (int k = 0; k < this.width; k++)
                row[k] = filterPixel(k, i, row[k]);
            for (int l = this.width * i; l < this.width * i + this.width; l++)
                result[l] = row[(l - this.width * i)];
        }
    }

    public void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
