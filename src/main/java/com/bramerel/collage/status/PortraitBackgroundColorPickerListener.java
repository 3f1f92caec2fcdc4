/*
 * Color picker callback that stores the chosen color in textBackgroundColor and paints the text
 * field's background with it. The alpha seek bar later rebuilds colors from this stored value, and
 * cancelling changes nothing.
 */
package com.bramerel.collage.status;

import yuku.ambilwarna.AmbilWarnaDialog;

class PortraitBackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Activities_QuotesPortrait owner;

PortraitBackgroundColorPickerListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textBackgroundColor = color;
        this.owner.textEditText.setBackgroundColor(color);
    }
}
