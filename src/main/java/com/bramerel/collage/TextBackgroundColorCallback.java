/*
 * Handles the color picked for the text background: OK stores and paints it, and cancel does
 * nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextBackgroundColorCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath3 activity;

    TextBackgroundColorCallback(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so that TextBackgroundAlphaListener later reuses its RGB when the alpha changes.
        activity.textBackgroundColor = color;
        activity.textEdit.setBackgroundColor( color );
    }
}
