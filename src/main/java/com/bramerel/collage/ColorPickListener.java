/*
 * Receives the color chosen in the picker that ColorPickClickListener opens and makes a bitmap of
 * that color, with blurShadow applied, the sticker view's base image.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener
        implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickClickListener clickListener;

    ColorPickListener(ColorPickClickListener clickListener) {
       this.clickListener = clickListener;
    }

    /**
     * Cancelling does nothing, so the current base image stays as it was.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.clickListener.activity.stickerView.setBaseImage(this.clickListener.activity.blurShadow(this.clickListener.activity.makeColorBitmap(color)));
    }
}
