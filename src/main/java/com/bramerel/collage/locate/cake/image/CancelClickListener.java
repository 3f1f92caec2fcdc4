/*
 * Dialog button handler that closes the dialog it belongs to by cancelling it, leaving the
 * activity's state as it was.
 */
package com.bramerel.collage.locate.cake.image;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener
{
    final Locate_Act activity;

    CancelClickListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
