/*
 * Per-pixel filter that converts a pixel to hue, saturation and value, adds fixed shifts, and
 * converts back while keeping the original alpha. Hue wraps around the 0 to 360 degree circle;
 * saturation and value are clamped to 0 to 1. One hsb buffer is shared by every call on an
 * instance.
 */
package com.bramerel.collage.effects;

import android.graphics.Color;

public class HsbAdjustFilter extends PixelFilter {
    private float brightnessShift;
    /**
     * Scratch buffer that RGBToHSV writes into, reused for each pixel so no array is allocated per
     * pixel.
     */
    private float[] hsb = new float[3];
    private float hueShift;
    private float saturationShift;

    public HsbAdjustFilter() {
        this(0.0F, 0.0F, 0.0F);
    }

    public HsbAdjustFilter(float hueShift, float saturationShift, float brightnessShift) {
        this.hueShift = hueShift;
        this.saturationShift = saturationShift;
        this.brightnessShift = brightnessShift;
        this.dirty = true;
    }

    @Override
    public int filterPixel(int x, int y, int argb) {
        // ~0xFFFFFF is 0xFF000000, so this keeps only the alpha byte.
        int alpha = ~0xFFFFFF & argb;
        Color.RGBToHSV(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF, this.hsb);
        this.hsb[0] += this.hueShift;
        // The hue is wrapped into 0..360 degrees in both directions.
        this.hsb[0] %= 360.0F;
        // Java's % keeps the sign of the dividend. For example, 10 - 30 = -20 stays -20 after %
        // and becomes 340 here, while 350 + 20 = 370 becomes 10 through the % alone.
        while (this.hsb[0] < 0.0F) {
            this.hsb[0] += 360.0F;
        }
        this.hsb[1] += this.saturationShift;
        // For example, 0.8 plus a shift of 0.5 gives 1.3, which is clamped to 1.
        if (this.hsb[1] < 0.0F) {
            this.hsb[1] = 0.0F;
        } else if (this.hsb[1] > 1.0D) {
            this.hsb[1] = 1.0F;
        }
        this.hsb[2] += this.brightnessShift;
        if (this.hsb[2] < 0.0F) {
            this.hsb[2] = 0.0F;
        } else if (this.hsb[2] > 1.0D) {
            this.hsb[2] = 1.0F;
        }
        // HSVToColor returns an opaque color, so its alpha is masked off and the saved alpha is
        // put back.
        return alpha | 0xFFFFFF & Color.HSVToColor(this.hsb);
    }

    public void setBrightnessShift(float brightnessShift) {
        this.brightnessShift = brightnessShift;
    }

    public void setSaturationShift(float saturationShift) {
        this.saturationShift = saturationShift;
    }

    @Override
    public String toString() {
        return "Colors/Adjust HSB...";
    }
}
