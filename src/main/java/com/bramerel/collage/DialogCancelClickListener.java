/*
 * Dialog button handler that cancels the dialog it is attached to without touching the activity.
 */
package com.bramerel.collage;

import android.content.DialogInterface;

class DialogCancelClickListener implements DialogInterface.OnClickListener {
    final StickerActivityPath4 activity;

    DialogCancelClickListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
