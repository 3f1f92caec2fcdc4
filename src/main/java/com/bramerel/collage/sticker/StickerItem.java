/*
 * Base state for a sticker drawn on CropView: a center, per-axis scale factors, an angle, and an
 * axis-aligned box with handle positions derived from them. Subclasses supply placeAt and draw.
 * Edits go through applyEditor, which picks uniform or per-axis scale from flags and passes it to
 * setTransform. setTransform rebuilds every derived field in one step. Only the Resources
 * constructor fills the screen size fields.
 */
package com.bramerel.collage.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.bramerel.collage.StickerState;

import java.io.Serializable;

public abstract class StickerItem implements Serializable {
    protected boolean enabled;
    protected boolean selected;
    protected boolean hidden;
    protected float angle;
    protected float centerX;
    protected float centerY;
    protected float bottom;
    protected float closeX;
    protected float closeY;
    /**
     * Unscaled half-extents: setTransform doubles them and multiplies by the scale, so at scale 1
     * the box spans four margins per axis.
     */
    protected int marginY;
    protected int marginX;
    protected float pivotX;
    protected float pivotY;
    protected float right;
    protected int screenLong;
    protected int screenShort;
    protected float rotateX;
    protected float rotateY;
    protected float top;
    protected float left;
    protected float height;
    /**
     * width and height hold the scale factors given to setTransform, not pixel sizes.
     */
    protected float width;
    /**
     * Bit value 2 switches applyEditor to separate X and Y scales; both constructors set 1, so the
     * uniform scale is used until a subclass changes it.
     */
    protected int flags;
    /**
     * Transient, so a deserialized item has a null paint until something assigns one.
     */
    protected transient Paint paint;

    public StickerItem() {
        this.enabled = true;
        this.paint = new Paint();
        this.selected = false;
        this.hidden = false;
        this.flags = 1;
    }

    public StickerItem(Resources resources) {
        this.enabled = true;
        this.paint = new Paint();
        this.selected = false;
        this.hidden = false;
        this.flags = 1;
        this.initScreenSize(resources);
    }

    protected void initScreenSize(Resources resources) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        this.screenLong = resources.getConfiguration().orientation == 2 ? Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        this.screenShort = resources.getConfiguration().orientation == 2 ? Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public abstract void placeAt(Context context, float x, float y);

    public abstract void draw(Canvas canvas);

    /**
     * With flags 1 and an editor scale of 1.5, both axes receive 1.5 whatever the editor's
     * per-axis scales are.
     */
    public boolean applyEditor(StickerState editor) {
        // bit 2 of the flags selects separate X and Y scaling
        float scaleX = (this.flags & 2) != 0 ? editor.getScaleX() : editor.getScale();
        float scaleY = (this.flags & 2) != 0 ? editor.getScaleY() : editor.getScale();
        return this.setTransform(editor.getX(), editor.getY(), scaleX, scaleY, editor.getAngle());
    }

    /**
     * Builds the box around the center: with marginX 30, scaleX 1.5 and x 200, offsetX is 90, left
     * 110 and right 290. Always returns true.
     */
    protected boolean setTransform(float x, float y, float scaleX, float scaleY, float angle) {
        float offsetX = (float)this.marginX * 2.0F * scaleX;
        float offsetY = (float)this.marginY * 2.0F * scaleY;
        this.left = x - offsetX;
        this.top = y - offsetY;
        this.right = offsetX + x;
        this.bottom = offsetY + y;
        // The close handle sits 40 px in from the bottom-right corner, and the rotate handle sits
        // on that corner itself.
        this.closeX = this.right - 40.0F;
        this.closeY = this.bottom - 40.0F;
        this.rotateX = this.right;
        this.rotateY = this.bottom;
        this.centerX = x;
        this.centerY = y;
        this.width = scaleX;
        this.height = scaleY;
        this.angle = angle;
        return true;
    }

    /**
     * Edges count as inside, and the test ignores angle, so a rotated sticker is hit-tested by its
     * unrotated box.
     */
    public boolean containsPoint(float x, float y) {
        return x >= this.left && x <= this.right && y >= this.top && y <= this.bottom;
    }

    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public float getAngle() {
        return this.angle;
    }
}
