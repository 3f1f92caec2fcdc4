/*
 * Color-picker callback that applies the chosen color to the text field's text on OK; cancelling
 * leaves the current color unchanged.
 */
package com.bramerel.collage.love.calculator;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Locate_Act activity;

    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    public void onOk(final AmbilWarnaDialog dialog, final int n) {
        activity.textEditText.setTextColor(n);
    }

    TextColorListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
