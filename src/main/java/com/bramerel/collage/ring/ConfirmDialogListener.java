/*
 * Dialog button handler that removes one layer object from the sticker view, redraws the view and
 * closes the dialog.
 */
package com.bramerel.collage.ring;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final Ring_Act activity;
    /**
     * The layer to remove, fixed when the listener is built.
     */
    private final Object value;

    ConfirmDialogListener(Ring_Act activity2, Object value2) {
        this.activity = activity2;
        this.value = value2;
    }

    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
        // Any exception is swallowed; if removeLayer throws, cancel is never reached and the
        // dialog stays open.
        try {
            this.activity.stickerView.removeLayer(this.value);
            this.activity.stickerView.invalidate();
            dialog.cancel();
        } catch (Exception e) {
        }
    }
}
