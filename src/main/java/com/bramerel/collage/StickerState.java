/*
 * Stores one item's centre, scales and angle plus three flags. set writes all of them together,
 * and they are read back through the getters and the package-visible flags.
 */
package com.bramerel.collage;

/**
 * The transform of one canvas item as GestureHandler sees it: centre, uniform and per-axis scale,
 * and angle in radians. The three flags say which of scale, per-axis scale and angle the item
 * takes from a gesture.
 */
public class StickerState {
    private float x;
    private float y;
    /**
     * The scales start at 1, so an instance read before set reports unscaled size, with the centre
     * and angle at 0.
     */
    private float scale = 1.0f;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float angle;
    /**
     * These flags have no getters; code in this package reads them directly.
     */
    boolean updateScale;
    boolean updateScaleXY;
    boolean updateAngle;

    /**
     * Writes every field in one call, and there is no setter for a single value, so a caller
     * changing only the angle must pass the current centre and scales back in.
     */
    public void set(float x, float y, boolean updateScale, float scale, boolean updateScaleXY, float scaleX, float scaleY, boolean updateAngle, float angle) {
        this.x = x;
        this.y = y;
        this.updateScale = updateScale;
        this.scale = scale;
        this.updateScaleXY = updateScaleXY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.updateAngle = updateAngle;
        this.angle = angle;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScale() {
        return scale;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getAngle() {
        return angle;
    }
}
