/*
 * On OK from the colour picker, builds a mask bitmap in the picked colour, adds a shadow and makes
 * it the sticker view's base image; cancel changes nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickClickListener3 listener;

    ColorPickCallback(ColorPickClickListener3 colorPickClickListener3) {
        this.listener = colorPickClickListener3;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.listener.activity.stickerView.setBaseImage(this.listener.activity.addShadow(this.listener.activity.createColorMaskBitmap(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
