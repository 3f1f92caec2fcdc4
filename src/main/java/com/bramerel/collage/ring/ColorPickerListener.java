/*
 * Receives the color picker's result for ColorPickerClickListener and shows a solid bitmap of that
 * color, built by the activity, in the ring texture view; cancelling leaves the view unchanged.
 */
package com.bramerel.collage.ring;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerClickListener owner;

    ColorPickerListener(ColorPickerClickListener ownerVal) {
        this.owner = ownerVal;
    }

    public void onCancel(AmbilWarnaDialog colorPicker) {
    }

    public void onOk(AmbilWarnaDialog colorPicker, int color) {
        this.owner.activity.ringTextureView.setImageBitmap(this.owner.activity.makeColorBitmap(color));
    }
}
