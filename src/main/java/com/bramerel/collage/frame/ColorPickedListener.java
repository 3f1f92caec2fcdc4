package com.bramerel.collage.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Act_Photo_Frame frame;

    ColorPickedListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    /**
     * Only this two-argument callback acts. It stores the picked colour as the text background
     * and shows it behind the text, while the one-argument callback does nothing.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        frame.textBackgroundColor = color;
        frame.textInput.setBackgroundColor(color);
    }
}
