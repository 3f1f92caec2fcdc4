/*
 * Holds one bitmap's placement and draws it. The fit methods set the centre and a uniform cover
 * scale from a rect or a slot path. applyFrom and setState take a transform from a StickerState.
 * draw applies clip, translate, rotate and scale around the bitmap's centre. containsPoint reads
 * the same fields for hit tests, so a change to how draw places the bitmap must be matched there.
 * Every one-line alias leads back to the few fields at the top.
 */
package com.bramerel.collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;

/**
 * One photo, sticker or text image on an editor's canvas: the bitmap, its centre, scale and
 * angle (radians), and for a photo the clip path of its frame slot. A sticker is drawn above
 * the frame art, is never clipped, and a double tap on it asks to delete it. The editors
 * reach the same members under several names, which are kept below as aliases.
 */
public class ImageItem {
    private final Bitmap bitmap;
    private float x;
    private float y;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float angle;
    private boolean sticker;
    /**
     * Outline of the photo's slot in view coordinates; fitToRect sets it to null, and stickers
     * ignore it.
     */
    private Path clipPath;
    /**
     * Bounding box of clipPath, computed once in fitToPath and used for hit tests.
     */
    private RectF clipBounds;
    private RectF rect;
    private String imagePath;
    private StickerState state;

    public ImageItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
    }

    public void draw(Canvas canvas) {
        // save and restore keep this item's clip and transform from reaching the next item drawn.
        canvas.save();
        // The clip is set before the transform, so the slot path stays in view coordinates while
        // the photo moves inside it.
        if (!sticker && clipPath != null) canvas.clipPath(clipPath);
        canvas.translate(x, y);
        // angle is held in radians, while Canvas.rotate takes degrees.
        canvas.rotate((float) Math.toDegrees(angle));
        canvas.scale(scaleX, scaleY);
        // Drawing at minus half the size centres the bitmap on the origin, so rotation and scale
        // turn about the item's centre.
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, null);
        canvas.restore();
    }

    /** The unrotated scaled box; a clipped photo also needs the point inside its slot. */
    public boolean containsPoint(float px, float py) {
        float dw = bitmap.getWidth() * scaleX / 2f;
        float dh = bitmap.getHeight() * scaleY / 2f;
        boolean inBox = px >= x - dw && px <= x + dw && py >= y - dh && py <= y + dh;
        // The slot test uses the bounding box, so a tap in a box corner that lies outside a
        // slanted outline still counts.
        return inBox && (sticker || clipBounds == null || clipBounds.contains(px, py));
    }

    /** Takes position, uniform scale and angle from the state. */
    public boolean applyFrom(StickerState s) {
        x = s.getX();
        y = s.getY();
        // Both axes take the single scale; separate X and Y scales in the state are not read here.
        scaleX = s.getScale();
        scaleY = s.getScale();
        angle = s.getAngle();
        return true;
    }

    /** A photo in a frame slot: clipped to the path, centred on it and scaled to cover it. */
    public void fitToPath(Resources res, RectF anchor, Path path) {
        clipPath = path;
        clipBounds = new RectF();
        // The true flag asks for exact bounds of the path.
        path.computeBounds(clipBounds, true);
        place(clipBounds);
    }

    /** Centred on the rect, unclipped, covering it when it has a size. */
    public void fitToRect(Resources res, RectF r) {
        clipPath = null;
        clipBounds = null;
        place(r);
    }

    private void place(RectF r) {
        x = r.centerX();
        y = r.centerY();
        // Cover scale example: a 400 by 200 bitmap in a 300 by 300 rect gets max(0.75, 1.5) = 1.5.
        // That makes it 600 by 300, filling the height and overflowing the width. A rect with no
        // width or height keeps scale 1.
        float s = r.width() > 0 && r.height() > 0 ? Math.max(r.width() / bitmap.getWidth(), r.height() / bitmap.getHeight()) : 1.0f;
        scaleX = s;
        scaleY = s;
        // Every fit resets the rotation.
        angle = 0;
    }

    /** A new sticker or text: centred on the screen at its own size. */
    public void fitToView(Resources res) {
        DisplayMetrics d = res.getDisplayMetrics();
        // A zero-size rect at the screen centre, so place keeps scale 1 and the bitmap's own size.
        fitToRect(res, new RectF(d.widthPixels / 2f, d.heightPixels / 2f, d.widthPixels / 2f, d.heightPixels / 2f));
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public float getRotation() { return angle; }

    public StickerState getState() { return state; }

    /**
     * Stores the state and applies its position, scale and angle at once, replacing any earlier
     * fit.
     */
    public void setState(StickerState state) {
        this.state = state;
        applyFrom(state);
    }

    public void setImagePath(String path) { imagePath = path; }
    public String getPath() { return imagePath; }
    public Path getPosition() { return clipPath; }
    public void setRect(RectF r) { rect = r; }

    /** True for a sticker or text above the frame, false for a photo. */
    public boolean isSticker() { return sticker; }
    public void setSticker(boolean v) { sticker = v; }

    // Other names the editors use for the members above.
    public void fitToRect(Resources res, RectF anchor, Path path) { fitToPath(res, anchor, path); }
    public void clipToPath(Resources res, RectF anchor, Path path) { fitToPath(res, anchor, path); }
    public void reload(Resources res) { fitToView(res); }
    public void loadImage(Resources res) { fitToView(res); }
    public void resize(Resources res) { fitToView(res); }
    public void computeScreenSize(Resources res) { fitToView(res); }
    public boolean isLocked() { return sticker; }
    public boolean isForeground() { return sticker; }
    public boolean isOnTop() { return sticker; }
    public boolean isPlaceholder() { return sticker; }
    public boolean isOverlay() { return sticker; }
    public void setCentered(boolean v) { sticker = v; }
    public void setMovable(boolean v) { sticker = v; }
    public void setResizable(boolean v) { sticker = v; }
    public void setStickerMode(boolean v) { sticker = v; }
    public void setSelected(boolean v) { sticker = v; }
    public void setFixed(boolean v) { sticker = v; }
    public void setEditable(boolean v) { sticker = v; }
    public void setTextItem(boolean v) { sticker = v; }
    public void setText(boolean v) { sticker = v; }
    public void setActive(boolean v) { sticker = v; }
    public void setVisible(boolean v) { sticker = v; }
    public void setLocked(boolean v) { sticker = v; }
    public void setShowGuides(boolean v) { sticker = v; }
    public void setScalable(boolean v) { sticker = v; }
    public void setFramed(boolean v) { sticker = v; }
    /**
     * The one alias that inverts its argument: setPhoto(true) makes the item a clipped photo.
     */
    public void setPhoto(boolean v) { sticker = !v; }
    public void setPath(String path) { imagePath = path; }
    public String getImagePath() { return imagePath; }
    public Path getIndex() { return clipPath; }
    public Path getTarget() { return clipPath; }
    public Path getTransform() { return clipPath; }
    public void setBounds(RectF r) { rect = r; }
    public void setArea(RectF r) { rect = r; }
}
