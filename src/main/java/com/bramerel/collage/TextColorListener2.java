/*
 * Color-picker callback that sets the text field's text color to the chosen color; cancelling
 * keeps the current color.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath6 activity;

    TextColorListener2(StickerActivityPath6 activity) {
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
