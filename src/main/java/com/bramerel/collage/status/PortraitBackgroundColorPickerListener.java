package com.bramerel.collage.status;

/**
 * Applies the picked colour as the text background and stores it for the alpha seek bar.
 */
class PortraitBackgroundColorPickerListener implements yuku.ambilwarna.i
{
    final Activities_QuotesPortrait owner;

PortraitBackgroundColorPickerListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    /**
     * Cancelling the dialog leaves the background unchanged.
     */
    public void a(yuku.ambilwarna.a dialog) {
    }

    public void a(yuku.ambilwarna.a dialog, int color) {
        // The colour is stored first so later alpha changes keep this RGB.
        this.owner.textBackgroundColor = color;
        this.owner.textEditText.setBackgroundColor(color);
    }
}
