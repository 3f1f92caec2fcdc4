package com.bramerel.collage.frame;

class ColorPickedListener implements yuku.ambilwarna.i {

    final Act_Photo_Frame frame;

    ColorPickedListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    /**
     * Only this two-argument callback acts. It stores the picked color and shows it in the
     * preview, while the one-argument callback does nothing.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        frame.selectedColor = color;
        frame.colorPreview.setBackgroundColor(color);
    }
}
