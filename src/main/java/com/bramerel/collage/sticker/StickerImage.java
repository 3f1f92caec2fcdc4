/*
 * Sticker item that paints a drawable: placeAt sizes its margins from the drawable and places it
 * unscaled, and draw paints it into the item's box, turned by its angle.
 */
package com.bramerel.collage.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A drawable sticker on the CropView: drawn in its box and rotated about its centre.
 */
public class StickerImage extends StickerItem {
    private final transient Drawable drawable;

    public StickerImage(Drawable drawable, Resources resources) {
        super(resources);
        this.drawable = drawable;
    }

    /** The box is the drawable's own size at scale 1 (setTransform reaches 2*margin each side). */
    @Override
    public void placeAt(Context context, float x, float y) {
        // Integer division: width 100 gives margin 25; a drawable with no intrinsic width reports
        // -1, clamped to 1, giving margin 0.
        this.marginX = Math.max(drawable.getIntrinsicWidth(), 1) / 4;
        this.marginY = Math.max(drawable.getIntrinsicHeight(), 1) / 4;
        setTransform(x, y, 1.0F, 1.0F, 0.0F);
    }

    @Override
    public void draw(Canvas canvas) {
        // Save and restore keep the rotation from leaking into whatever is drawn on the canvas
        // next.
        canvas.save();
        canvas.rotate((float) Math.toDegrees(angle), centerX, centerY);
        drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
        drawable.draw(canvas);
        canvas.restore();
    }
}
