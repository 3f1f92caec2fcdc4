/*
 * Dialog button handler whose only action, for whichever button fires it, is to cancel the dialog
 * that raised the click.
 */
package com.bramerel.collage;

import android.content.DialogInterface;

class DialogCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    final StickerActivityPath5 activity;

    DialogCancelListener(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onClick(DialogInterface dialog, int whichButton)
    {
        dialog.cancel();
    }
}
