/*
 * Dialog button handler bound to one sticker item when it is built. On click it removes that item
 * from the sticker view, redraws the view and cancels the dialog.
 */
package com.bramerel.collage.love.calculator;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class RemoveItemListener implements DialogInterface.OnClickListener {
    final Locate_Act activity;
    private final Object item;

    @SuppressLint("InlinedApi")
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // Any exception is caught and dropped, so the later steps are skipped and nothing is
        // reported.
        try {
            activity.stickerView.removeItem(item);
            activity.stickerView.invalidate();
            dialogInterface.cancel();
        }
        catch (Exception ex) {}
    }

    RemoveItemListener(final Locate_Act activity, final Object item) {
        super();
        this.activity = activity;
        this.item = item;
    }
}
