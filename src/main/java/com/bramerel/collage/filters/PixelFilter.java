package com.bramerel.collage.filters;

/**
 * Base for per-pixel filters; filter processes the image row by row into a new array.
 */
public abstract class PixelFilter {

	// ------------------------------- VARIABLES--------------------------------//
	protected boolean preserveAlpha = false;
	private int width, height;

	// ------------------------------ CONSTRUCTOR -------------------------------//
	public PixelFilter() {
	}

	/**
	 * data must hold at least mWidth*mHeight pixels in rows of mWidth. The input array is left
	 * unchanged.
	 */
	public int[] filter(final int[] data, int mWidth, int mHeight) {

		this.width = mWidth;
		this.height = mHeight;
		setSize(this.width, this.height);

		final int[] currentRow = new int[width];
		int x, y;
		int count;

		int[] result = new int[width * height];

		for (y = 0; y < height; y++) {
			count = 0;
			for (int i = (y * width); i < ((y * width) + width); i++)
				currentRow[count++] = data[i];
			for (x = 0; x < width; x++)
				currentRow[x] = filterPixel(x, y, currentRow[x]);
			count = 0;
			for (int i = (y * width); i < ((y * width) + width); i++)
				result[i] = currentRow[count++];
		}
		return result;
	}

	/**
	 * Set the size
	 * 
	 * @param w
	 * @param h
	 */
	public void setSize(final int w, final int h) {
		this.width = w;
		this.height = h;
	}

	// --------------------------- PUBLIC METHODS -----------------------------//

	/**
	 * Filter a Pixel of the image
	 * 
	 * @param x
	 *            the X coordinate of the pixel
	 * @param y
	 *            the Y coordinate of the pixel
	 * @param rgb
	 *            the RGB values of the pixel
	 * @return the new RGB values of the pixel
	 */
	public abstract int filterPixel(int x, int y, int rgb);

}
