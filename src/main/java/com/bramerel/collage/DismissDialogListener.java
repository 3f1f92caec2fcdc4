/*
 * Click handler that dismisses the dialog given at construction; onClick does not use the activity
 * reference it keeps.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final StickerActivityPath2 activity;
    
    private final Dialog dialog;

    DismissDialogListener(StickerActivityPath2 activity, Dialog dialog) {
    	this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
