/*
 * Sets textEdit's text color to the color chosen in an AmbilWarnaDialog on OK; cancelling leaves
 * the color unchanged.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath3 activity;

    TextColorCallback(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEdit.setTextColor(color);
    }
}
