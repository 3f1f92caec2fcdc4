/*
 * Counts how often each 0..255 value occurs in the red, green and blue channels of a region of a
 * packed pixel array. It then derives per-channel statistics: the lowest and highest used level,
 * the smallest and largest bin count, and the mean level. Index 3 of minLevel and maxLevel holds
 * the extreme across all three channels.
 */
package com.bramerel.collage.filters;

public class Histogram {
    protected int[][] levels = null;
    protected int pixelCount = 0;
    protected boolean grayscale = true;

    protected int[] minLevel = null;
    protected int[] maxLevel = null;

    protected int[] minCount = null;
    protected int[] maxCount = null;

    protected float[] meanLevel = null; //weighted


    public Histogram() {
    }

    /** Creates a new instance of Histogram */
    public Histogram(int pixels[], int width, int height, int offset, int scansize) {
        levels = new int[3][256];
        minLevel = new int[4];
        maxLevel = new int[4];
        minCount = new int[3];
        maxCount = new int[3];
        meanLevel = new float[3];

        pixelCount = width * height;
        grayscale = true;

        /* get RGB values */
        for (int i = 0; i < height; ++i) {
            // Rows start scansize entries apart after offset, so a region inside a wider array can
            // be read; LevelsFilter passes offset 0 and scansize equal to width.
            int iOffset = i * scansize + offset;

            for (int j = 0; j < width; ++j) {
                int rgb = pixels[iOffset];

                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;

                levels[0][r]++;
                levels[1][g]++;
                levels[2][b]++;

                ++iOffset;
            }
        }

        /* is this really a grayscale histogram? */
        for (int i = 0; i < 256; ++i) {
            // Whole histograms are compared bin by bin rather than pixel by pixel, so channels
            // with equal value distributions count as grayscale even if individual pixels differ.
            if (levels[0][i] != levels[1][i] ||
                    levels[1][i] != levels[2][i]) {
                grayscale = false;
                break;
            }
        }

        /* get min, mean and max levels */
        for (int j = 0; j < 3; ++j) {
            for (int i = 0; i < 256; ++i) {
                if (levels[j][i]>0) {
                    minLevel[j] = i;
                    break;
                }
            }

            for (int i = 255; i >= 0; --i) {
                if (levels[j][i] > 0) {
                    maxLevel[j] = i;
                    break;
                }
            }
            minCount[j] = Integer.MAX_VALUE;
            maxCount[j] = 0;

            for (int i = 0; i < 256; ++i) {
                minCount[j] = Math.min(minCount[j], levels[j][i]);
                maxCount[j] = Math.max(maxCount[j], levels[j][i]);
                meanLevel[j]+= levels[j][i] * i;
            }
            // With zero pixels the sum is 0 and 0f / 0 gives NaN, while minLevel and maxLevel stay
            // 0.
            meanLevel[j] /= pixelCount;
        }

        minLevel[3] = Math.min(Math.min(minLevel[0], minLevel[1]), minLevel[2]);
        maxLevel[3] = Math.max(Math.max(maxLevel[0], maxLevel[1]), maxLevel[2]);
    }

    public int getPixelCount() {
        return pixelCount;
    }

}
