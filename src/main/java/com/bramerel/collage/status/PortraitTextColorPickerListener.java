package com.bramerel.collage.status;

/**
 * Applies the colour picked in the colour picker dialog to the text.
 */
class PortraitTextColorPickerListener implements yuku.ambilwarna.i
{
    final Activities_QuotesPortrait owner;

PortraitTextColorPickerListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    /**
     * Cancelling the dialog leaves the text colour unchanged.
     */
    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        this.owner.textEditText.setTextColor(color);
    }
}
