/*
 * Shifts each pixel's hue, saturation and brightness through Android's HSV conversion while
 * keeping the original alpha byte. Hue wraps around, and the other two are clamped to 0..1.
 */
package com.bramerel.collage.filters;

import android.graphics.Color;

public class HsbAdjustFilter extends PixelFilter {

	private float hueShift, saturationShift, brightnessShift;

	public HsbAdjustFilter() {
		this(0, 0, 0);
	}

	/**
	 * Hue is given in degrees and added to the HSV hue. Saturation and brightness are added to
	 * 0..1 values, so 0.8 plus 0.5 clamps to 1.
	 */
	public HsbAdjustFilter(final float hue, final float saturation,
			final float brightness) {
		super();
		this.hueShift = hue;
		this.saturationShift = saturation;
		this.brightnessShift = brightness;
		this.preserveAlpha = true;
	}

	public void setSaturationShift(final float value) {
		this.saturationShift = value;
	}

	public void setBrightnessShift(final float value) {
		this.brightnessShift = value;
	}

	/**
	 * One scratch array is reused by every call, so an instance should not filter on two threads
	 * at once.
	 */
	private float[] hsb = new float[3];

	@Override
	public int filterPixel(final int x, final int y, int pixel) {
		final int alpha = pixel & 0xFF000000;

		final int red = (pixel >> 16) & 0xff;
		final int green = (pixel >> 8) & 0xff;
		final int blue = (pixel) & 0xff;

		Color.RGBToHSV(red, green, blue, hsb);

		// RGBToHSV gives hue in degrees 0..360, so the shifted hue is wrapped into 0..360.
		hsb[0] = (hsb[0] + this.hueShift) % 360f;
		/* wrap negative hue values */
		while (hsb[0] < 0f)
			hsb[0] += 360f;

		hsb[1] += this.saturationShift;
		if (hsb[1] < 0f)
			hsb[1] = 0f;
		else if (hsb[1] > 1.0)
			hsb[1] = 1f;

		hsb[2] += this.brightnessShift;
		if (hsb[2] < 0f)
			hsb[2] = 0f;
		else if (hsb[2] > 1.0)
			hsb[2] = 1f;

		pixel = Color.HSVToColor(hsb);

		return alpha | (pixel & 0xFFFFFF);
	}

	@Override
	public String toString() {
		return "Colors/Adjust HSB...";
	}
}
