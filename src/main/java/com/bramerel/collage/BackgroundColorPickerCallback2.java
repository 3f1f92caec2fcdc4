/*
 * Applies the colour picked in an AmbilWarna dialog as the background of the activity's text
 * editor.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerCallback2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath4 activity;

    BackgroundColorPickerCallback2(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored on the activity so the alpha seek bar can later rebuild this colour with a new
        // alpha.
        activity.textBackgroundColor = color;
        activity.textEdit.setBackgroundColor(color);
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
