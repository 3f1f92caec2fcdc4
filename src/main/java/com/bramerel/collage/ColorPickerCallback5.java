/*
 * Passes the colour chosen in the picker through two activity helpers and sets the result as the
 * sticker view's base image.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a colour chosen in the picker as a colour mask. Cancelling the picker leaves the sticker
 * unchanged.
 */
class ColorPickerCallback5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * Holds the click listener, not a screen; activity.activity is the screen that owns
     * stickerView.
     */
    final ColorPickerClickListener activity;

    ColorPickerCallback5(ColorPickerClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Same order as the texture path: mask first, then shadow, then set on the sticker view.
        activity.activity.stickerView.setBaseImage( activity.activity.createShadowBitmap( activity.activity.createColorMaskBitmap( color )));
    }
}
