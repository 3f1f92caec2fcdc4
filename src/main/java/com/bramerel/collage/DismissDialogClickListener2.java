/*
 * View click handler that dismisses the dialog given at construction, so a button inside a custom
 * dialog can close that dialog.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;
    private final Dialog dialog;

    DismissDialogClickListener2(StickerActivityPath5 stickerActivity, Dialog dialog1)
    {
        super();
        activity = stickerActivity;
        dialog = dialog1;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
