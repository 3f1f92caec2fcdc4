/*
 * Confirmation handler that removes the given item from the sticker view, redraws the view and
 * cancels the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class RemoveStickerListener implements DialogInterface.OnClickListener {
    final StickerActivityPath2 activity;
    
    private final Object data;

    RemoveStickerListener(StickerActivityPath2 activity, Object data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
        // Any exception is swallowed. If removeItem throws, cancel is skipped and the dialog stays
        // open.
        try {
            activity.stickerView.removeItem(this.data);
            activity.stickerView.invalidate();
            dialog.cancel();
        } catch (Exception e) {
        }
    }
}
