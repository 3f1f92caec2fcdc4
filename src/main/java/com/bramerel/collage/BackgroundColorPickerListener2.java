package com.bramerel.collage;

import yuku.ambilwarna.a;

/**
 * Sets the text background colour and stores it as the base colour for the transparency slider.
 */
class BackgroundColorPickerListener2 implements yuku.ambilwarna.i
{

    final StickerActivityPath5 activity;

    BackgroundColorPickerListener2(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void a(a dialog)
    {
    }

    public void a(a dialog, int color)
    {
        // Must be saved, because TransparencySeekBarListener rebuilds the colour from these RGB
        // parts.
        activity.textBackgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }
}
