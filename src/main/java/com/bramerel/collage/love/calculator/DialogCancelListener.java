/*
 * Dialog button handler that only cancels the dialog it was pressed on and reads no activity
 * state.
 */
package com.bramerel.collage.love.calculator;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final Locate_Act activity;

    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.cancel();
    }

    DialogCancelListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
