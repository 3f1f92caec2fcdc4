/*
 * Color-picker result handler for ColorPickerOpenListener2: on OK it builds a mask bitmap in the
 * chosen color, adds a shadow and sets it as the sticker view's base image.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerCallback3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenListener2 owner;

    ColorPickerCallback3(ColorPickerOpenListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        Bitmap mask = owner.activity.createColorMask(color);
        owner.activity.stickerView.setBaseImage(owner.activity.addShadow(mask));
    }
}
