/*
 * Color picker callback that applies the chosen color to the portrait text field's text.
 * Cancelling changes nothing, and no color is stored on the owner.
 */
package com.bramerel.collage.status;

import yuku.ambilwarna.AmbilWarnaDialog;

class PortraitTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Activities_QuotesPortrait owner;

PortraitTextColorPickerListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textEditText.setTextColor(color);
    }
}
