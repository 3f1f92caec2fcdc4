package com.bramerel.collage;

import yuku.ambilwarna.a;

/**
 * Applies the colour chosen in the picker to the text being edited; cancelling does nothing.
 */
class TextColorPickerListener2 implements yuku.ambilwarna.i
{
    final StickerActivityPath5 activity;

    TextColorPickerListener2(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void a(a dialog)
    {
    }

    public void a(a dialog, int color)
    {
        activity.textEditor.setTextColor(color);
    }
}
