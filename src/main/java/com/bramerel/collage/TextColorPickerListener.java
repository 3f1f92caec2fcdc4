package com.bramerel.collage;

import yuku.ambilwarna.a;

class TextColorPickerListener implements yuku.ambilwarna.i {
    final StickerActivityPath2 activity;

    TextColorPickerListener(StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(a dialog, int color) {
        // Only the text colour changes; the stored background colour and its alpha stay as they
        // were.
        activity.textEditor.setTextColor(color);
    }

    @Override
    public void a(a dialog) {
    }
}
