/*
 * Colour picker handler that sets the editor's text colour on OK. Unlike the background picker it
 * does not store the colour anywhere, and cancel does nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath2 activity;

    TextColorPickerListener(StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
