/*
 * Cancels the dialog a negative button belongs to, without touching the activity.
 */
package com.bramerel.collage;

import android.content.DialogInterface;

/**
 * Negative button handler. It only closes the dialog.
 */
class DismissDialogListener6 implements DialogInterface.OnClickListener {
    final StickerActivityPath3 activity;

    DismissDialogListener6(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Using cancel rather than dismiss means any cancel listener set on the dialog also runs.
        dialog.cancel();
    }
}
