package com.bramerel.collage.love.calculator;

class ColorPickedApplier implements yuku.ambilwarna.i {
    final ColorPickerClickListener parent;

    /**
     * Cancelling the picker leaves the current mask unchanged.
     */
    public void a(final yuku.ambilwarna.a dialog) {
    }

    /**
     * Applies the picked colour as a blurred mask to the sticker view.
     */
    public void a(final yuku.ambilwarna.a dialog, final int n) {
        this.parent.activity.stickerView.set2(this.parent.activity.blurShadow(this.parent.activity.createColorMask(n)));
    }

    ColorPickedApplier(final ColorPickerClickListener parent) {
        super();
        this.parent = parent;
    }
}
