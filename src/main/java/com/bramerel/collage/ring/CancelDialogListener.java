/*
 * Dialog button handler that cancels its dialog, whichever button was pressed.
 */
package com.bramerel.collage.ring;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Ring_Act activity;

    CancelDialogListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
