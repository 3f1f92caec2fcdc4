/*
 * Dialog button handler that cancels the dialog whose button was pressed and does nothing else.
 */
package com.bramerel.collage;

import android.content.DialogInterface;

class CancelDialogListener3 implements DialogInterface.OnClickListener {
    final StickerActivityPath6 activity;

    CancelDialogListener3(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
