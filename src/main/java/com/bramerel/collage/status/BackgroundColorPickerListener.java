/*
 * Takes the colour picker's result for the text background. OK stores the colour in
 * owner.textBackgroundColor, where the alpha slider reads its channels, and paints the editor with
 * it. Cancel changes nothing.
 */
package com.bramerel.collage.status;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener{
    final Activities_QuotesLandscape owner;

    BackgroundColorPickerListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textBackgroundColor = color;
        this.owner.textEditor.setBackgroundColor((color));
    }
}
