/*
 * Completes the color-picker branch of ColorPickerClickListener. On OK it fills with the chosen
 * color, adds a shadow and sets the result as the base image. It reaches the activity through the
 * parent listener.
 */
package com.bramerel.collage.locate.cake.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSelectedListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final ColorPickerClickListener parentListener;

    ColorSelectedListener(ColorPickerClickListener parentListener)
    {
        this.parentListener = parentListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        parentListener.activity.stickerView.setBaseImage(parentListener.activity.addShadow(parentListener.activity.fillWithColor(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
