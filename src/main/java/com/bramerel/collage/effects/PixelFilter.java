package com.bramerel.collage.effects;

/**
 * Base for per-pixel filters. filterImage copies each row, runs filterPixel(x, y, argb) on it, and
 * writes into a new array, leaving the input untouched.
 */
public abstract class PixelFilter {
    protected boolean dirty = false;
    private int height;
    private int width;

    public abstract int filterPixel(int paramInt1, int paramInt2, int paramInt3);

    /**
     * The input must hold width * height pixels in row-major order with no padding. With width 4,
     * row 2 occupies indices 8 to 11.
     */
    public int[] filterImage(int[] paramArrayOfInt, int paramInt1, int paramInt2) {
        this.width = paramInt1;
        this.height = paramInt2;
        // Called before any pixel is filtered, so an override can prepare for the size.
        setDimensions(this.width, this.height);
        int[] arrayOfInt1 = new int[this.width];
        int[] arrayOfInt2 = new int[this.width * this.height];
        // Filters the image one row at a time.
        for (int i = 0; ; i++) {
            if (i >= this.height)
                return arrayOfInt2;
            for (int j = this.width * i; j < this.width * i + this.width; j++)
                arrayOfInt1[(j - this.width * i)] = paramArrayOfInt[j];
            for (int k = 0; k < this.width; k++)
                arrayOfInt1[k] = filterPixel(k, i, arrayOfInt1[k]);
            for (int l = this.width * i; l < this.width * i + this.width; l++)
                arrayOfInt2[l] = arrayOfInt1[(l - this.width * i)];
        }
    }

    public void setDimensions(int paramInt1, int paramInt2) {
        this.width = paramInt1;
        this.height = paramInt2;
    }
}
