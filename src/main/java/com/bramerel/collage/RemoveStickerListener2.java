/*
 * Holds the activity and the item chosen when the remove dialog was built. A confirm click calls
 * removeItem on the activity's stickerView, then invalidate, then cancel on the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

/**
 * Confirm button of the remove dialog. It removes the given sticker and redraws the view.
 */
class RemoveStickerListener2 implements DialogInterface.OnClickListener {
    final StickerActivityPath3 activity;
    /**
     * Passed to removeItem as it is, never cast.
     */
    private final Object item;

    RemoveStickerListener2(StickerActivityPath3 activity, Object item) {
        this.activity = activity;
        this.item = item;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any failure here is swallowed, and in that case the dialog is not cancelled.
        try {
            activity.stickerView.removeItem(item);
            activity.stickerView.invalidate();

            dialog.cancel();
        } catch (Exception localException) {}
    }
}
