package com.bramerel.collage.ring;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class ColorPickerListener implements i {
    final ColorPickerClickListener owner;

    ColorPickerListener(ColorPickerClickListener ownerVal) {
        this.owner = ownerVal;
    }

    public void a(a colorPicker) {
    }

    public void a(a colorPicker, int color) {
        // The picked colour replaces the texture image; ringTextureId keeps its previous value.
        this.owner.activity.ringTextureView.setImageBitmap(this.owner.activity.makeColorBitmap(color));
    }
}
