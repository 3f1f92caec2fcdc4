/*
 * Receives the color picked in the text-color dialog and applies it as the editor's text color.
 * Cancel leaves the text unchanged.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final StickerActivityPath5 activity;

    TextColorPickerListener2(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        activity.textEditor.setTextColor(color);
    }
}
