/*
 * Base for pixel filters: filter sets both rectangles to the full image, lets a subclass change
 * clipBounds through prepareRegion, then passes src and that rectangle to filterPixels.
 */
package com.bramerel.collage.filters;

import android.graphics.Rect;

public abstract class PixelFilter2 {

	protected Rect bounds;
	protected Rect clipBounds;
	
	public int[] filter(int[] src, int width, int height) {
		bounds = new Rect(0, 0, width, height);
		clipBounds = new Rect(0, 0, width, height);
		prepareRegion(clipBounds);
		
		return filterPixels(width, height, src, clipBounds);
	}
	
	protected abstract int[] filterPixels(int width, int height, int[] input, Rect clipBounds);
	
	protected void prepareRegion(Rect clipBounds) {}
}
