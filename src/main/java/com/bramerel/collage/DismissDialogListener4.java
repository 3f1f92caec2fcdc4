/*
 * Closes the dialog it was given when the bound view is tapped, and does nothing else.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener4 implements View.OnClickListener {
    final StickerActivityPath8 activity;
    private final Dialog dialog;

    DismissDialogListener4(StickerActivityPath8 stickerActivityPath8, Dialog dialog) {
        this.activity = stickerActivityPath8;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
