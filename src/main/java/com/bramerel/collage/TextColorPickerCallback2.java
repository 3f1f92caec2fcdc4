/*
 * Sets the text editor's text colour to the colour picked in an AmbilWarna dialog; cancelling
 * changes nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerCallback2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath4 activity;

    TextColorPickerCallback2(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEdit.setTextColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
