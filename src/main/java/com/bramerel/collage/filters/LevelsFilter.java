/*
 * Remaps each color channel linearly so that input black goes to output black and input white to
 * output white, clamped to 0..255. It uses a lookup table that exists only while filterPixels
 * runs, and the array is changed in place.
 */
package com.bramerel.collage.filters;

import android.graphics.Rect;

public class LevelsFilter extends PixelFilter2 {

    private float inputBlack = 0f;
    private float inputWhite = 1f;
    private float outputBlack = 0f;
    private float outputWhite = 1f;

    private int[][] lut;

    public void setInputBlack(float inputBlack) {
        this.inputBlack = inputBlack;
    }

    public void setInputWhite(float inputWhite) {
        this.inputWhite = inputWhite;
    }

    @Override
    protected int[] filterPixels(int width, int height, int[] in, Rect dirtyRect) {
        Histogram h = new Histogram(in, width, height, 0, width);

        if (h.getPixelCount() > 0) {
            lut = new int[3][256];

            float black = inputBlack * 255f;
            float white = inputWhite * 255f;

            // Equal black and white points would divide by zero below, so white is nudged up by
            // one level.
            if (black == white) {
                white++;
            }

            for (int c=0; c<3; c++) {
                for (int i=0; i<256; i++) {
                    // Example with inputBlack 0.2 and the other defaults: black = 51, so level 51
                    // maps to 0, 153 to (int) 127.5 = 127 and 255 to 255, and levels under 51
                    // clamp to 0.
                    lut[c][i] = ColorUtils.clampByte((int) (255f * (outputBlack + ((i - black) * (outputWhite - outputBlack) / (white - black)))));
                }
            }
        } else {
            lut = null;
        }

        int i = 0;
        for (int y=0; y<height; y++) {
            for (int x=0; x<width; x++) {
                in[i] = filterPixel(x, y, in[i]);
                i++;
            }
        }

        // Clearing the table makes later direct calls to filterPixel return pixels unchanged.
        lut = null;

        return in;
    }

    public int filterPixel(int x, int y, int pixel) {
        if (lut == null)
            return pixel;

        return (pixel & 0xff000000) | (lut[0][(pixel >> 16) & 0xff] << 16) | (lut[1][(pixel >> 8) & 0xff] << 8) | lut[2][pixel & 0xff];
    }

    @Override
    public String toString() {
        return "Colors/Levels...";
    }

}
