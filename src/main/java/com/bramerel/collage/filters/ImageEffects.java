/*
 * Every effect reads the source's packed ARGB pixels through ColorUtils.getPixelArray, transforms
 * them, and writes the result into a new bitmap of the same width and height. Matrix effects use
 * 12-float arrays. Compound ones such as lomo, pop2 and dx are first multiplied together with mul,
 * so each still takes a single pass over the pixels. Curve effects give a per-level function to
 * LookupTableFilter, and levels effects go through LevelsFilter. blur runs two box passes, first
 * along rows and then along columns.
 */
package com.bramerel.collage.filters;

import android.graphics.Bitmap;

/**
 * The photo effects of the effect strips. Each takes a bitmap and returns a new ARGB_8888 one of
 * the same size; the colour effects keep the source alpha. Most are a 3x4 colour matrix over
 * the RGB channels (rows R, G, B: r, g, b factors and an offset in 0..255), the rest use the
 * pixel filters and the convolution of this package, or a box blur.
 */
public class ImageEffects {

    /** Applies a PixelFilter to every pixel of the bitmap. */
    static Bitmap apply(Bitmap src, PixelFilter filter) {
        // setPixels reads out as rows of w pixels starting at index 0, so the filter must return
        // at least w*h values in row order.
        int w = src.getWidth();
        int h = src.getHeight();
        int[] out = filter.filter(ColorUtils.getPixelArray(src), w, h);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Each output channel is its row's dot product with (r, g, b) plus that row's offset, cut to
     * an int and passed through ColorUtils.clampByte; the alpha byte is copied unchanged. Example
     * with invert's red row {-1, 0, 0, 255}: r = 200 gives 55.
     */
    static Bitmap matrix(Bitmap src, final float[] m) {
        return apply(src, new PixelFilter() {
            @Override
            public int filterPixel(int x, int y, int p) {
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                int nr = ColorUtils.clampByte((int) (m[0] * r + m[1] * g + m[2] * b + m[3]));
                int ng = ColorUtils.clampByte((int) (m[4] * r + m[5] * g + m[6] * b + m[7]));
                int nb = ColorUtils.clampByte((int) (m[8] * r + m[9] * g + m[10] * b + m[11]));
                // The channels are shifted into place with OR, so each must already lie in 0..255
                // or it would spill into the next byte.
                return (p & 0xff000000) | (nr << 16) | (ng << 8) | nb;
            }
        });
    }

    /** Maps each channel level, as a fraction 0..1, through the curve. */
    private interface Curve {
        float map(float x);
    }

    /**
     * The Curve is reached only through LookupTableFilter.mapValue; contrast can return values
     * below 0 or above 1, and what happens to those is left to that filter.
     */
    static Bitmap curve(Bitmap src, final Curve c) {
        return apply(src, new LookupTableFilter() {
            @Override
            protected float mapValue(float x) {
                return c.map(x);
            }
        });
    }

    /** The matrix product a·b: b is applied first. */
    static float[] mul(float[] a, float[] b) {
        // Each array is a 3x4 affine matrix with an implied last row (0, 0, 0, 1). The linear
        // entries are row-by-column sums. The offset column is a's offset plus a's row applied to
        // b's offsets. Example for lomo: saturation has zero offsets, so the product keeps
        // contrastMatrix(1.4)'s offset of 128·(1 − 1.4) = −51.2 in every row.
        float[] m = new float[12];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                float v = col == 3 ? a[row * 4 + 3] : 0;
                for (int k = 0; k < 3; k++) v += a[row * 4 + k] * b[k * 4 + col];
                m[row * 4 + col] = v;
            }
        }
        return m;
    }

    /** Scales the saturation by s around the luminance (s = 0 gives grey, 1 leaves it). */
    static float[] saturation(float s) {
        // The weights 0.213, 0.715 and 0.072 sum to 1, so every row sums to 1 and a grey pixel
        // stays unchanged for any s. Example s = 0: every row is (0.213, 0.715, 0.072), so pure
        // red 255 becomes 54 in all three channels.
        float r = 0.213f * (1 - s), g = 0.715f * (1 - s), b = 0.072f * (1 - s);
        return new float[] {r + s, g, b, 0, r, g + s, b, 0, r, g, b + s, 0};
    }

    /** Rotates the hue by the angle in degrees, keeping the luminance. */
    static float[] hue(float degrees) {
        // At 0° the matrix is the identity (c = 1, s = 0). The c and s terms of each row cancel in
        // the row sum, so every row sums to 1 and grey pixels keep their level at any angle.
        float c = (float) Math.cos(Math.toRadians(degrees)), s = (float) Math.sin(Math.toRadians(degrees));
        return new float[] {
                0.213f + c * 0.787f - s * 0.213f, 0.715f - c * 0.715f - s * 0.715f, 0.072f - c * 0.072f + s * 0.928f, 0,
                0.213f - c * 0.213f + s * 0.143f, 0.715f + c * 0.285f + s * 0.140f, 0.072f - c * 0.072f - s * 0.283f, 0,
                0.213f - c * 0.213f - s * 0.787f, 0.715f - c * 0.715f + s * 0.715f, 0.072f + c * 0.928f + s * 0.072f, 0};
    }

    /** Contrast factor k about mid grey. */
    static float[] contrastMatrix(float k) {
        // The offset keeps 128 fixed, since 128k + 128(1 − k) = 128. Example k = 1.4: o = −51.2,
        // so 200 becomes 228.8 → 228 and 50 becomes 18.8 → 18.
        float o = 128 * (1 - k);
        return new float[] {k, 0, 0, o, 0, k, 0, o, 0, 0, k, o};
    }

    public static Bitmap sepia(Bitmap src) {
        return matrix(src, new float[] {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0});
    }

    public static Bitmap sepia2(Bitmap src) {
        return matrix(src, new float[] {0.7f, 0.38f, 0.1f, 0, 0.17f, 0.84f, 0.08f, 0, 0.14f, 0.27f, 0.57f, 0});
    }

    public static Bitmap gray(Bitmap src) {
        return matrix(src, saturation(0));
    }

    public static Bitmap invert(Bitmap src) {
        return matrix(src, new float[] {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255});
    }

    public static Bitmap boostRed(Bitmap src) {
        return matrix(src, new float[] {1.4f, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0});
    }

    public static Bitmap redScale(Bitmap src) {
        // The red row takes the weights 0.299, 0.587 and 0.114 of all three channels, while the
        // green and blue rows are all zero, so the result has only red.
        return matrix(src, new float[] {0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    public static Bitmap bluegreen(Bitmap src) {
        // Blue gains 0.3 of green (its row is 0, 0.3, 1), and red drops to 0.3 of itself.
        return matrix(src, new float[] {0.3f, 0, 0, 0, 0, 1, 0, 0, 0, 0.3f, 1, 0});
    }

    public static Bitmap earlyBird(Bitmap src) {
        return matrix(src, new float[] {1.1f, 0, 0, 20, 0, 1, 0, 10, 0, 0, 0.8f, 0});
    }

    public static Bitmap earlyBird2(Bitmap src) {
        return matrix(src, new float[] {1, 0.1f, 0, 25, 0, 1, 0, 15, 0, 0, 0.7f, 10});
    }

    public static Bitmap lomo(Bitmap src) {
        // mul applies saturation(1.3) before contrastMatrix(1.4), both within one pass.
        return matrix(src, mul(contrastMatrix(1.4f), saturation(1.3f)));
    }

    public static Bitmap anna1(Bitmap src) {
        return matrix(src, new float[] {0.9f, 0, 0, 0, 0, 1, 0, 10, 0, 0, 1.2f, 20});
    }

    public static Bitmap anna2(Bitmap src) {
        return matrix(src, new float[] {1, 0.2f, 0, 0, 0, 0.9f, 0.1f, 0, 0.1f, 0, 0.8f, 30});
    }

    public static Bitmap pop1(Bitmap src) {
        return matrix(src, saturation(1.8f));
    }

    public static Bitmap pop2(Bitmap src) {
        return matrix(src, mul(contrastMatrix(1.2f), saturation(1.5f)));
    }

    public static Bitmap toster(Bitmap src) {
        // The blue offset is negative: 100 becomes 0.8·100 − 10 = 70.
        return matrix(src, new float[] {1.2f, 0, 0, 30, 0, 1, 0, 10, 0, 0, 0.8f, -10});
    }

    /** Stretches the levels 10%..90% onto the full range. */
    public static Bitmap adjust(Bitmap src) {
        LevelsFilter levels = new LevelsFilter();
        levels.setInputBlack(0.1f);
        levels.setInputWhite(0.9f);
        return fromLevels(src, levels);
    }

    /** Brightens by mapping the level (100 - value)% to white. */
    public static Bitmap expose(Bitmap src, int value) {
        LevelsFilter levels = new LevelsFilter();
        // Example value 20: the white input becomes 0.8; value 100 sets it to 0.
        levels.setInputWhite(1 - value / 100f);
        return fromLevels(src, levels);
    }

    private static Bitmap fromLevels(Bitmap src, LevelsFilter levels) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(levels.filter(ColorUtils.getPixelArray(src), w, h), 0, w, 0, 0, w, h);
        return result;
    }

    /** Changes the saturation by value percent (-100 gives grey). */
    public static Bitmap saturate(Bitmap src, int value) {
        HsbAdjustFilter filter = new HsbAdjustFilter();
        filter.setSaturationShift(value / 100f);
        return apply(src, filter);
    }

    /** Raises the contrast by value percent. */
    public static Bitmap contrast(Bitmap src, final int value) {
        return curve(src, new Curve() {
            public float map(float x) {
                // The line turns about 0.5: value 50 maps 0.8 to 0.95 and 0.2 to 0.05. Negative
                // values flatten toward 0.5, and −100 maps every level to 0.5.
                return (x - 0.5f) * (1 + value / 100f) + 0.5f;
            }
        });
    }

    /** Gamma value/10: 15 brightens the mid tones. */
    public static Bitmap gamma(Bitmap src, final int value) {
        return curve(src, new Curve() {
            public float map(float x) {
                // The exponent is 10/value: value 15 gives x^(2/3), taking 0.25 to about 0.40.
                // Value 10 leaves levels unchanged. Value 0 makes the exponent Infinity in double
                // arithmetic, sending every level below 1 to 0.
                return (float) Math.pow(x, 10.0 / value);
            }
        });
    }

    /** Leaves the given number of levels per channel. */
    public static Bitmap posterize(Bitmap src, final int levels) {
        return curve(src, new Curve() {
            public float map(float x) {
                // Rounds to the nearest of levels evenly spaced steps, so levels must be at least
                // 2. Example levels 4: 0.4 → round(1.2) / 3 = 1/3.
                return Math.round(x * (levels - 1)) / (float) (levels - 1);
            }
        });
    }

    /** Adds value to every channel level. */
    public static Bitmap brighten(Bitmap src, int value) {
        return matrix(src, new float[] {1, 0, 0, value, 0, 1, 0, value, 0, 0, 1, value});
    }

    /** Adds r, g and b to the channel levels. */
    public static Bitmap colorShift(Bitmap src, int r, int g, int b) {
        return matrix(src, new float[] {1, 0, 0, r, 0, 1, 0, g, 0, 0, 1, b});
    }

    /** Makes the picture value percent transparent. */
    public static Bitmap alpha(Bitmap src, final int value) {
        return apply(src, new PixelFilter() {
            @Override
            public int filterPixel(int x, int y, int p) {
                // >>> 24 reads alpha without sign extension, and the colour bits are kept as they
                // are. Example value 25: alpha 255 becomes 255·75/100 = 191, rounded down.
                return (((p >>> 24) * (100 - value) / 100) << 24) | (p & 0xffffff);
            }
        });
    }

    public static Bitmap sharpen(Bitmap src) {
        // The kernel sums to 1, so flat areas keep their colour while each pixel is pushed away
        // from its four neighbours.
        return ColorUtils.convolve(src, new float[][] {{0, -1, 0}, {-1, 5, -1}, {0, -1, 0}});
    }

    /** A box blur of the given radius, rows then columns. */
    public static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = ColorUtils.getPixelArray(src);
        // Rows first: n = w pixels per line, step 1 within a row and w between rows. The second
        // pass swaps these roles to walk the w columns of h pixels.
        pixels = boxPass(pixels, w, h, radius, 1, w);
        pixels = boxPass(pixels, h, w, radius, w, 1);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Averages each pixel with its neighbours within radius along lines of length n. */
    private static int[] boxPass(int[] in, int n, int lines, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < n; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is cut at both ends of the line, so count is at least 1 and edge
                // pixels average fewer values. Example radius 1 at i = 0: only k = 0 and 1 are
                // read, so count = 2.
                for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++) {
                    int p = in[line * lineStep + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                // Division binds before the shift, so each channel's mean (at most 255) is
                // truncated and then put in place; alpha is blurred like the colours.
                out[line * lineStep + i * step] = (a / count << 24) | (r / count << 16) | (g / count << 8) | b / count;
            }
        }
        return out;
    }

    /** The numbered effects: the hue turned by n·9° and the saturation raised or lowered. */
    private static Bitmap dx(Bitmap src, int n) {
        // Even n lowers saturation to 0.6 and odd n raises it to 1.4; mul applies the hue turn
        // first. Example n = 20: a 180° turn with saturation 0.6.
        return matrix(src, mul(saturation(n % 2 == 0 ? 0.6f : 1.4f), hue(n * 9)));
    }

    public static Bitmap dxEffect1(Bitmap src) {
        return dx(src, 1);
    }

    public static Bitmap dxEffect2(Bitmap src) {
        return dx(src, 2);
    }

    public static Bitmap dxEffect3(Bitmap src) {
        return dx(src, 3);
    }

    public static Bitmap dxEffect4(Bitmap src) {
        return dx(src, 4);
    }

    public static Bitmap dxEffect5(Bitmap src) {
        return dx(src, 5);
    }

    public static Bitmap dxEffect6(Bitmap src) {
        return dx(src, 6);
    }

    public static Bitmap dxEffect7(Bitmap src) {
        return dx(src, 7);
    }

    public static Bitmap dxEffect8(Bitmap src) {
        return dx(src, 8);
    }

    public static Bitmap dxEffect9(Bitmap src) {
        return dx(src, 9);
    }

    public static Bitmap dxEffect10(Bitmap src) {
        return dx(src, 10);
    }

    public static Bitmap dxEffect11(Bitmap src) {
        return dx(src, 11);
    }

    public static Bitmap dxEffect12(Bitmap src) {
        return dx(src, 12);
    }

    public static Bitmap dxEffect13(Bitmap src) {
        return dx(src, 13);
    }

    public static Bitmap dxEffect14(Bitmap src) {
        return dx(src, 14);
    }

    public static Bitmap dxEffect15(Bitmap src) {
        return dx(src, 15);
    }

    public static Bitmap dxEffect16(Bitmap src) {
        return dx(src, 16);
    }

    public static Bitmap dxEffect17(Bitmap src) {
        return dx(src, 17);
    }

    public static Bitmap dxEffect18(Bitmap src) {
        return dx(src, 18);
    }

    public static Bitmap dxEffect19(Bitmap src) {
        return dx(src, 19);
    }

    public static Bitmap dxEffect20(Bitmap src) {
        return dx(src, 20);
    }

    public static Bitmap dxEffect21(Bitmap src) {
        return dx(src, 21);
    }

    public static Bitmap dxEffect22(Bitmap src) {
        return dx(src, 22);
    }

    public static Bitmap dxEffect23(Bitmap src) {
        return dx(src, 23);
    }

    public static Bitmap dxEffect24(Bitmap src) {
        return dx(src, 24);
    }

    public static Bitmap dxEffect25(Bitmap src) {
        return dx(src, 25);
    }

    public static Bitmap dxEffect26(Bitmap src) {
        return dx(src, 26);
    }

    public static Bitmap dxEffect27(Bitmap src) {
        return dx(src, 27);
    }

    public static Bitmap dxEffect28(Bitmap src) {
        return dx(src, 28);
    }

    public static Bitmap dxEffect29(Bitmap src) {
        return dx(src, 29);
    }

    public static Bitmap dxEffect30(Bitmap src) {
        return dx(src, 30);
    }

    public static Bitmap dxEffect31(Bitmap src) {
        return dx(src, 31);
    }

    public static Bitmap dxEffect32(Bitmap src) {
        return dx(src, 32);
    }

    public static Bitmap dxEffect33(Bitmap src) {
        return dx(src, 33);
    }

    public static Bitmap dxEffect34(Bitmap src) {
        return dx(src, 34);
    }

    public static Bitmap dxEffect35(Bitmap src) {
        return dx(src, 35);
    }

    public static Bitmap dxEffect36(Bitmap src) {
        return dx(src, 36);
    }

    public static Bitmap dxEffect37(Bitmap src) {
        return dx(src, 37);
    }

    public static Bitmap dxEffect38(Bitmap src) {
        return dx(src, 38);
    }

    public static Bitmap dxEffect39(Bitmap src) {
        return dx(src, 39);
    }

}
