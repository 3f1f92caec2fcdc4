/*
 * Holds one text item on a collage: its center, scale, rotation and box, plus the Paint that draws
 * it. fitToRect takes the base size and screen size from a layout rect, and applyFrom then moves
 * and scales the item from a StickerState. A placement is refused when its box would come within
 * 100 pixels of leaving the screen. The right edge comes from the measured text, and draw renders
 * the text rotated about the box center.
 */
package com.bramerel.collage;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextSticker  {
	private float x;
	private float y;
	private float scaleX;
	private float scaleY;
	private float rotation;
	private float left;
	private float top;
	private float right;
	private float bottom;
	private int width;
	private int height;
	/**
	 * Bit value 2 makes applyFrom use separate X and Y scales instead of one uniform scale.
	 */
	private int flags;
	/**
	 * One-shot flag: when it is set, the next fitToRect keeps the rect's center and then clears
	 * the flag.
	 */
	private boolean skipAdjust;
	private int screenWidth;
	private int screenHeight;
	public String  text;
	private float textSize;
	public int color;
	private Paint paint = new Paint();
	private String fontName;
	
	private Context context; 

	

	private void computeScreenSize(Resources resources) {
		DisplayMetrics d = resources.getDisplayMetrics();
		// Example: a 1080x1920 display gives 1080 by 1920 in portrait and 1920 by 1080 in
		// landscape.
		screenWidth = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? Math.max(d.widthPixels, d.heightPixels)
				: Math.min(d.widthPixels, d.heightPixels);
		screenHeight = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? Math.min(d.widthPixels, d.heightPixels)
				: Math.max(d.widthPixels, d.heightPixels);
	}

	public void fitToRect(Resources resources, RectF rect) {
		computeScreenSize(resources);

		float x = rect.centerX();
		float y = rect.centerY();

		width = (int) rect.width();
		height = (int) rect.height();

		if (skipAdjust) {
			skipAdjust = false;
		} else {
			// These edges come from the last placement. Before any placement they are 0, so the
			// first fit moves the center to (100, 100).
			if (right < 100) {
				x = 100;
			} else if (left > screenWidth - 100) {
				x = screenWidth - 100;
			}

			if (bottom < 100) {
				y = 100;
			} else if (top > screenHeight - 100) {
				y = screenHeight - 100;
			}
		}

		// Both scales are 0 here, so the text size is plain textSize. The result is not checked,
		// so a refused rect leaves the earlier state in place.
		placeWithBounds(x, y, 0, 0, 0, rect.left, rect.right, rect.top, rect.bottom);
	}

	/**
	 * Returns false, and changes nothing, when the new box is refused.
	 */
	public boolean applyFrom(StickerState state) {
		return placeAt(state.getX(), state.getY(),
				(flags & 2) != 0 ? state.getScaleX() : state.getScale(),
				(flags & 2) != 0 ? state.getScaleY() : state.getScale(),
				state.getAngle());
	}

	private boolean placeAt(float x, float y, float scaleX, float scaleY, float rotation) {
		// width/2 uses integer division before scaling, so a width of 101 at scale 2 gives a dw of
		// 100.
		final float dw = (width / 2) * scaleX;
		final float dh = (height / 2) * scaleY;
		float left = x - dw;
		float top = y - dh;
		float bottom = y + dh;

		// Example: width 200, height 80 and scale 1.5 at (500, 300) give left 350, top 240 and
		// bottom 360. Before fitToRect runs, the screen size is 0, so any x above -100 is refused.
		if (left > screenWidth - 100 || (x + dw) < 100 || top > screenHeight - 100 || bottom < 100) {
			return false;
		}

		this.x = x;
		this.y = y;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		
		this.left = left;
		this.top = top;		 
		
		// A scaleX of 0 falls back to scaleY, and when both are 0 the factor is 1.
		this.getPaint().setTextSize(this.textSize*((scaleX==0) ? (scaleY==0?1:scaleY):scaleX));
		// The stored right edge follows the measured text width, not x + dw.
		this.right = this.left+this.getPaint().measureText(this.text);
		this.bottom = bottom;
		
		return true;
	}

	private boolean placeWithBounds(float x, float y, float scaleX, float scaleY, float rotation,
			float left, float right, float top, float bottom) {
		final float dw = (width / 2) * scaleX;
		final float dh = (height / 2) * scaleY;

		// no bounds given: derive them from the center and the scaled size
		if (left == 0 && right == 0 && top == 0 && bottom == 0) {			
			left = x - dw;
			top = y - dh;			
			right = x + dw;
			bottom = y + dh;
		}
		
		if (left > screenWidth - 100 || (right) < 100 || top > screenHeight - 100 || bottom < 100) {
			return false;
		}

		this.x = x;
		this.y = y;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.rotation = rotation;
		
		this.left = left;		
		this.top = top;		
		
		this.getPaint().setTextSize(this.textSize*((scaleX==0) ? (scaleY==0?1:scaleY):scaleX));
		this.right = this.left+this.getPaint().measureText(this.text);
		this.bottom = bottom;
		
		this.getPaint().setColor(this.color);
		// The typeface is set here and not in placeAt, which reuses it.
		this.getPaint().setTypeface(FontLoader.loadTypeface(this.context,this.getFontName()));
		
		return true;
	}

	public boolean containsPoint(float x, float y) {
		// The edges are inclusive and rotation is not applied, so hits are tested against the
		// unrotated box.
		return (x >= this.left &&
				x <= this.right &&
				y >= this.top &&
				y <= this.bottom);
	}

	public void draw(Canvas canvas, Rect dstRect) {
		canvas.save();
		canvas.clipRect(dstRect);
		
		// The center is taken before right is re-measured below, so it uses the edge stored at the
		// last placement.
		float centerX = (right+left)/2;
		float centerY = (bottom+top)/2;
		
		this.getPaint().setColor(this.color);
		this.right = this.left+this.getPaint().measureText(this.text);
		
		canvas.translate(centerX,centerY);
		// Rotation is kept in radians, so a value of π/2 becomes 90 degrees here.
		canvas.rotate((float) (this.rotation * 180 / Math.PI));
		canvas.translate(-centerX,-centerY);
				
		canvas.drawText(this.text, this.left, this.bottom, this.getPaint());
		canvas.restore();
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getRotation() {
		return rotation;
	}

	public Paint getPaint() {
		return paint;
	}

	public String getFontName() {
		return fontName;
	}
}
