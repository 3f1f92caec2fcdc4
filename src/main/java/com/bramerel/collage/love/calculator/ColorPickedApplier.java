/*
 * Color-picker callback opened by ColorPickerClickListener. On OK it builds a mask from the chosen
 * color, passes it through the activity's blurShadow and sets the result as the sticker view's
 * base image; cancelling does nothing.
 */
package com.bramerel.collage.love.calculator;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedApplier implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerClickListener parent;

    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    public void onOk(final AmbilWarnaDialog dialog, final int n) {
        this.parent.activity.stickerView.setBaseImage(this.parent.activity.blurShadow(this.parent.activity.createColorMask(n)));
    }

    ColorPickedApplier(final ColorPickerClickListener parent) {
        super();
        this.parent = parent;
    }
}
