/*
 * Handles the OK button of a color picker. It stores the chosen color in the activity's textColor
 * and paints the text field's background with it. OpacitySeekBarListener later reuses that stored
 * color, and cancelling changes nothing.
 */
package com.bramerel.collage.locate.cake.image;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
    final Locate_Act activity;

    BackgroundColorListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog d, int col)
    {
        activity.textColor = col;
        activity.textEdit.setBackgroundColor(col);
    }

    @Override
    public void onCancel(AmbilWarnaDialog d)
    {
    }
}
