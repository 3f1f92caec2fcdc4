/*
 * Applies the color chosen in the picker to the text field's text, while cancelling leaves it as
 * it was. Unlike the background listener, it does not store the color.
 */
package com.bramerel.collage.locate.cake.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Locate_Act activity;

    TextColorListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog d, int col)
    {
        activity.textEdit.setTextColor(col);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
