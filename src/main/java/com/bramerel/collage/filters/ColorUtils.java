/*
 * Static helpers for color math on packed ARGB ints and Android bitmaps: clamping, absolute
 * distance, per-channel interpolation, channel averaging, reading a bitmap into a row-major array,
 * and a one-pixel-radius convolution. LookupTableFilter and LevelsFilter use clampByte to keep
 * table entries in 0..255, and the helpers share no state.
 */
package com.bramerel.collage.filters;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ColorUtils {
    /**
     * Clamps x into value1..value2 and scales its offset from value1 by the ratio of the two
     * absolute spans. Example: x=15, value1=10, value2=20, interpolatedValue1=100,
     * interpolatedValue2=200 gives 100 + 5 * (100 / 10) = 150. Equal value1 and value2 give a zero
     * span and a NaN result.
     */
    public static float interpolateByDistance(int x, int interpolatedValue1, int interpolatedValue2, int value1, int value2) {
        int x1 = clamp(x, value1, value2);
        float distance1 = x1 - value1;
        float distance2 = distance(interpolatedValue1, interpolatedValue2);
        float distance3 = distance(value1, value2);
        float distanceOfInterest = distance2 / distance3;

        return interpolatedValue1 + (distance1 * distanceOfInterest);
    }

    public static float distance(int x1, int x2) {
        // Squaring and then taking the root yields the absolute difference, so distance(7, 3) = 4.
        return (float) Math.sqrt(Math.pow((double) (x2 - x1), 2));
    }

    public static int clamp(int value, int from, int to) {
        // When from exceeds to, the min wins and to is returned, so clamp(5, 10, 0) = 0.
        return Math.min(to, Math.max(from, value));
    }

    public static int clampByte(int value) {
        return clamp(value, 0, 255);
    }

    public static Bitmap convolve(Bitmap image, float[][] filter) {
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());

        int width = image.getWidth();
        int height = image.getHeight();

        // A radius of 1 keeps only a 3x3 kernel inside the image. The loops visit columns and rows
        // 1 to size minus 2, and output border pixels keep the array's initial 0, which is fully
        // transparent.
        final int radius = 1;
        final int startPixel = 1;

        final int pixelsWidth = width - 2 * radius;
        final int pixelsHeight = height - 2 * radius;

        final int [] inPixels = new int[width * height];
        final int [] outPixels = new int[width * height];

        image.getPixels(inPixels, 0, width, 0, 0, width, height);

        Bitmap processedImage = Bitmap.createBitmap(
                width, height, Bitmap.Config.ARGB_8888);

        int filterRows = filter.length;
        int filterColumns = filter[0].length;

        for (int pw = startPixel; pw <= pixelsWidth; pw++)
        {
            for (int ph = startPixel; ph <= pixelsHeight; ph++)
            {
                int [][] window = new int[filterRows][filterColumns];

                for (int fr = 0; fr < filterRows; fr++)
                {
                    for (int fc = 0; fc < filterColumns; fc++)
                    {
                        window[fr][fc] = inPixels[(ph - radius + fr) * width + pw - radius + fc];
                    }
                }

                int a = 0;
                int r = 0;
                int g = 0;
                int b = 0;

                for (int fr = 0; fr < filterRows; fr++)
                {
                    for (int fc = 0; fc < filterColumns; fc++)
                    {
                        // The compound assignment converts back to int after each term, which
                        // drops each product's fraction.
                        a +=  Color.alpha(window[fr][fc]) * filter[fr][fc];
                        r +=  Color.red(window[fr][fc]) * filter[fr][fc];
                        g +=  Color.green(window[fr][fc]) * filter[fr][fc];
                        b +=  Color.blue(window[fr][fc]) * filter[fr][fc];
                    }
                }

                a = (a < 0) ? 0 : (a > 255) ? 255 : a;
                r = (r < 0) ? 0 : (r > 255) ? 255 : r;
                g = (g < 0) ? 0 : (g > 255) ? 255 : g;
                b = (b < 0) ? 0 : (b > 255) ? 255 : b;

                outPixels[ph * width + pw] = Color.argb(a, r, g, b);
            }
        }

        processedImage.setPixels(outPixels, 0, width, 0, 0, width, height);

        return processedImage;
    }

    public static int lerp(float delta, int from, int to) {
        // The result is truncated toward zero, so lerp(0.25f, 0, 255) = 63.
        return (int) (from + delta * (to - from));
    }

    /**
     * Channels are interpolated separately and repacked without clamping, so a delta outside 0..1
     * can spill one channel into its neighbor's bits.
     */
    public static int lerpArgb(float delta, int from, int to) {
        int a1 = (from >> 24) & 0xff;
        int a2 = (to >> 24) & 0xff;
        int a = lerp(delta, a1, a2);

        int r1 = (from >> 16) & 0xff;
        int r2 = (to >> 16) & 0xff;
        int r = lerp(delta, r1, r2);

        int g1 = (from >> 8) & 0xff;
        int g2 = (to >> 8) & 0xff;
        int g = lerp(delta, g1, g2);

        int b1 = from & 0xff;
        int b2 = to & 0xff;
        int b = lerp(delta, b1, b2);

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public static int averageChannels(int color) {
        // Averages red, green and blue only and rounds down, so 0xFF102030 gives (16 + 32 + 48) /
        // 3 = 32.
        int a = (color >> 16) & 0xff;
        int b = (color >> 8) & 0xff;
        int c = color & 0xff;

        return (a + b + c) / 3;
    }

    public static int[] getPixelArray(Bitmap pal1) {
        int width = pal1.getWidth();
        int height = pal1.getHeight();

        int[] pixels = new int[width*height];
        pal1.getPixels(pixels, 0, width, 0, 0, width, height);

        return pixels;
    }
}
