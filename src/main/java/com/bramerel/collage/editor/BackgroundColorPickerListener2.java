/*
 * Applies a colour picked in the colour dialog to the text field's background.
 */
package com.bramerel.collage.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activities_EditorPortrait activity;

    BackgroundColorPickerListener2(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The choice is stored so the alpha seek bar can reuse its RGB later. Until then the
        // picked colour is shown with its own alpha.
        activity.textBackgroundColor = color;
        activity.textInput.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
