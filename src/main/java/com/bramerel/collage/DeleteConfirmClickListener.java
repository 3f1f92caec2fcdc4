/*
 * Dialog button handler that removes the item given at construction from the sticker view and
 * redraws the view.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final StickerActivityPath4 activity;
    private final Object item;

    DeleteConfirmClickListener(StickerActivityPath4 path4, Object obj) {
        activity = path4;
        item = obj;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any exception is caught and ignored; if removal throws, the redraw and cancel are
        // skipped and the dialog stays open.
        try {
            activity.stickerView.removeItem(item);
            activity.stickerView.invalidate();
            dialogInterface.cancel();
        } catch (Exception e) {
        }
    }
}
