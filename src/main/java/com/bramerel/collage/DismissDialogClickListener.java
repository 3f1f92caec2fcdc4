/*
 * View click handler that dismisses the dialog passed in at construction, so any button inside
 * that dialog can close it.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;
    private final Dialog dialog;

    DismissDialogClickListener(StickerActivityPath4 path4, Dialog dialog) {
        this.activity = path4;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
