/*
 * Takes the colour picker's result for the text. OK sets the editor's text colour directly without
 * storing it in owner, and cancel does nothing.
 */
package com.bramerel.collage.status;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener{
    final Activities_QuotesLandscape owner;

    TextColorPickerListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textEditor.setTextColor(color);
    }
}
