/*
 * Handles the background colour picker. OK stores the colour in backgroundColor, which
 * ColorAlphaSeekListener reuses, and paints the editor with it; cancel changes nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath2 activity;

    BackgroundColorPickerListener(StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
