/*
 * Confirm button handler that removes the given item from the sticker view, redraws the view and
 * closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final StickerActivityPath6 activity;
    private final Object item;

    ConfirmDeleteListener(StickerActivityPath6 activity, Object item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
        // Any exception is swallowed; if removal throws, cancel is not reached and the dialog
        // stays open.
        try {

            activity.stickerView.removeItem(item);
            activity.stickerView.invalidate();
            dialog.cancel();
        } catch (Exception e) {
            // removal failures are ignored
        }

    }

}
