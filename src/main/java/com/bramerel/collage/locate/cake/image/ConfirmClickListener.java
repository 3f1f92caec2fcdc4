/*
 * Positive-button handler for a removal dialog that removes the sticker item identified by the tag
 * captured at construction, then redraws the view.
 */
package com.bramerel.collage.locate.cake.image;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener
{
    final Locate_Act activity;
    private final Object tag;

    ConfirmClickListener(Locate_Act activity, Object tag)
    {
        this.activity = activity;
        this.tag = tag;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        try
        {
            // An exception here is swallowed, and because cancel comes last, the dialog then stays
            // open.
            activity.stickerView.removeItem(tag);
            activity.stickerView.invalidate();
            dialog.cancel();
        }
        catch (Exception e)
        {
        }
    }
}
