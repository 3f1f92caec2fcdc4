/*
 * Dialog button handler that only cancels the dialog it was clicked in; onClick never uses the
 * activity it holds.
 */
package com.bramerel.collage;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final StickerActivityPath2 activity;

    CancelDialogListener2(StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
