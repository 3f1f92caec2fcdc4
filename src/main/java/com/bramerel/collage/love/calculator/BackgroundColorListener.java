/*
 * Color-picker callback that sets the text field's background color on OK; cancelling changes
 * nothing.
 */
package com.bramerel.collage.love.calculator;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Locate_Act activity;

    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    public void onOk(final AmbilWarnaDialog dialog, final int n) {
        // The color is stored so the alpha slider can later rebuild it from its RGB.
        activity.textBackgroundColor = n;
        activity.textEditText.setBackgroundColor(n);
    }

    BackgroundColorListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
