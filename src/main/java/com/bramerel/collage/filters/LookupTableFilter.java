package com.bramerel.collage.filters;

/**
 * Applies one table per channel. Alpha is always kept, whatever preserveAlpha says.
 */
public abstract class LookupTableFilter extends PixelFilter {

	protected int[] redTable, greenTable, blueTable;
	protected boolean tablesReady = false;

	public LookupTableFilter() {
		this.preserveAlpha = true;
	}

	@Override
	public int filterPixel(final int x, final int y, final int pixel) {
		int a = pixel & 0xff000000;

		final int r = (pixel >> 16) & 0xff;
		final int g = (pixel >> 8) & 0xff;
		final int b = (pixel) & 0xff;

		return a | (redTable[r] << 16) | (greenTable[g] << 8) | blueTable[b];
	}

	public int[] filter(final int[] pixels, final int width, final int height) {
		// Tables are built once per instance; changing a parameter later does not rebuild them.
		if (!tablesReady)
			buildTables();
		return super.filter(pixels, width, height);
	}

	/**
	 * Build the color lookup tables
	 */
	protected void buildTables() {
		tablesReady = true;
			// The three channels share one table, so a subclass needing separate curves must
			// override buildTables.
			final int[] commonTable = createTable();
			redTable = commonTable;
			greenTable = commonTable;
			blueTable = commonTable;
	}

	/**
	 * Create an array for color lookup. Use <code>ColorUtils.clampByte()</code>
	 * to fit values in the 0..255 range.
	 * 
	 * @return an array of 256 integers
	 */
	protected int[] createTable() {
		final int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			// Maps each byte to 0..1, then back to 0..255 with clamping; a mapValue result of 1.2
			// becomes 255.
			table[i] = (int) ColorUtils.clampByte((int) (mapValue(i / 255f) * 255f));
		}
		return table;
	}

	/**
	 * Map a color value according to the returned value. This method is used by
	 * <code>createTable()</code> to fill the lookup table. Redefine in
	 * derivative classes.
	 * 
	 * @param x
	 *            the normalized [0..1] original color value
	 * @return the mapped value. Use <code>ColorUtils.clampByte()</code> to fit
	 *         it in the [0, 255] range.
	 */
	protected float mapValue(final float x) {
		// The default maps every level to 0, which turns the image black.
		return 0;
	}

}
