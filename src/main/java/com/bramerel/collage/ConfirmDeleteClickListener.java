/*
 * Positive button of a delete confirmation dialog: it removes the target item from the sticker
 * view, redraws the view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmDeleteClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final StickerActivityPath5 activity;
    private final Object target;

    ConfirmDeleteClickListener(StickerActivityPath5 stickerActivity, Object obj)
    {
        super();
        activity = stickerActivity;
        target = obj;
    }

    @SuppressLint("InlinedApi")
	public void onClick(DialogInterface dialog, int whichButton) {
        // Any exception from removal is swallowed, and because cancel comes after removal, the
        // dialog then stays open.
        try
        {
            activity.stickerView.removeItem(target);
            activity.stickerView.invalidate();
            dialog.cancel();
            return;
        }
        catch (Exception e)
        {
        }
    }
}
