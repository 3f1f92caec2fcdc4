/*
 * Keeps its own reference to the bitmap it shows, so the effect screen can read back exactly what
 * the preview displays.
 */
package com.bramerel.collage.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The full-size preview of the effect screen: shows the last rendered effect and hands it on to
 * be saved.
 */
public class EffectsView extends ImageView {
    private Bitmap resultBitmap;

    public EffectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the bitmap before displaying it; passing null clears both the field and the image.
     */
    public void setResultBitmap(Bitmap bitmap) {
        this.resultBitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getResultBitmap() {
        return resultBitmap;
    }
}
