/*
 * Receives the color chosen in the text-background dialog, stores it in textBackgroundColor and
 * paints the text editor's background with it. Cancel does nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    final StickerActivityPath5 activity;

    BackgroundColorPickerListener2(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Kept on the activity so TransparencySeekBarListener can reapply this color's red, green
        // and blue with a new alpha.
        activity.textBackgroundColor = color;
        activity.textEditor.setBackgroundColor(color);
    }
}
