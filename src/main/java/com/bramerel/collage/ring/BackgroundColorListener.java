/*
 * Applies a color chosen in the picker as the text editor background and stores it, so the opacity
 * slider can later reuse its RGB parts; cancelling changes nothing.
 */
package com.bramerel.collage.ring;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Ring_Act activity;

    BackgroundColorListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onOk(AmbilWarnaDialog colorPicker, int color) {
        this.activity.backgroundColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog colorPicker) {
    }
}
