/*
 * Applies a colour picked in the colour dialog to the text field's text.
 */
package com.bramerel.collage.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Activities_EditorPortrait activity;

    TextColorPickerListener2(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the view's text colour changes. Nothing is stored on the activity, unlike the
        // background picker. Cancelling leaves the colour as it was.
        activity.textInput.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
