package com.bramerel.collage.effects;

import android.graphics.Color;

/**
 * Shifts the hue, saturation and brightness of each pixel and keeps its alpha.
 */
public class HsbAdjustFilter extends PixelFilter {
    private float brightnessShift;
    private float[] hsb = new float[3];
    private float hueShift;
    private float saturationShift;

    public HsbAdjustFilter() {
        this(0.0F, 0.0F, 0.0F);
    }

    public HsbAdjustFilter(float paramFloat1, float paramFloat2, float paramFloat3) {
        this.hueShift = paramFloat1;
        this.saturationShift = paramFloat2;
        this.brightnessShift = paramFloat3;
        this.dirty = true;
    }

    @Override
    public int filterPixel(int paramInt1, int paramInt2, int paramInt3) {
        // Keeps only the alpha byte. The colour bits come from the converted result.
        int i = ~0xFFFFFF & paramInt3;
        // hsb is reused across calls, so one instance must not filter on two threads at once.
        Color.RGBToHSV(paramInt3 >> 16 & 0xFF, paramInt3 >> 8 & 0xFF, paramInt3 & 0xFF, this.hsb);
        this.hsb[0] += this.hueShift;
        // The hue is wrapped into 0..360 degrees in both directions.
        this.hsb[0] %= 360.0F;
        while (this.hsb[0] < 0.0F) {
            float[] arrayOfFloat = this.hsb;
            arrayOfFloat[0] = arrayOfFloat[0] + 360.0F;
        }
        this.hsb[1] += this.saturationShift;
        // Clamped to 0..1. For example, 0.8 plus a shift of 0.5 gives 1.0.
        if (this.hsb[1] < 0.0F) {
            this.hsb[1] = 0.0F;
        } else if (this.hsb[1] > 1.0D) {
            this.hsb[1] = 1.0F;
        }
        this.hsb[2] += this.brightnessShift;
        // Clamped to 0..1 the same way as saturation.
        if (this.hsb[2] < 0.0F) {
            this.hsb[2] = 0.0F;
        } else if (this.hsb[2] > 1.0D) {
            this.hsb[2] = 1.0F;
        }
        return i | 0xFFFFFF & Color.HSVToColor(this.hsb);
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
