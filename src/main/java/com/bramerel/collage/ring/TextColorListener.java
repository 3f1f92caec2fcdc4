/*
 * Applies the color chosen in the picker to the text editor's text; cancelling leaves the text
 * color as it was.
 */
package com.bramerel.collage.ring;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Ring_Act activity;

    TextColorListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onOk(AmbilWarnaDialog colorPicker, int color) {
        this.activity.textEditor.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog colorPicker) {
    }
}
