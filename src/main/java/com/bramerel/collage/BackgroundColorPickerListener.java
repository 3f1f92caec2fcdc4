package com.bramerel.collage;

import yuku.ambilwarna.a;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {
    final StickerActivityPath2 activity;

    BackgroundColorPickerListener(StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(a dialog, int color) {
        // Stored first so the alpha seek bar can rebuild the background from this colour's red,
        // green and blue values.
        activity.backgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void a(a dialog) {
    }
}
