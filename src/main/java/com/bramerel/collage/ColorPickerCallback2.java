/*
 * Turns the colour picked in the dialog opened by ColorPickerOpenClickListener into the sticker
 * view's base image.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerCallback2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenClickListener parent;

    ColorPickerCallback2(ColorPickerOpenClickListener colorPickerOpenClickListener) {
        parent = colorPickerOpenClickListener;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour becomes a mask bitmap, that becomes a shadowed bitmap, and the result
        // replaces the base image; cancelling leaves the image unchanged.
        parent.activity.stickerView.setBaseImage(parent.activity.createShadowBitmap(parent.activity.createColorMaskBitmap(color)));
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
