/*
 * Handles the Yes button of the double-tap delete prompt by removing the last item from the
 * portrait screen's crop view. Any exception from that removal is swallowed, so the dialog simply
 * closes.
 */
package com.bramerel.collage.status;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final PortraitGestureListener listener;

    DeleteConfirmClickListener(PortraitGestureListener portraitGestureListener) {
        this.listener = portraitGestureListener;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.listener.portrait.cropView.removeLastItem();
        } catch (Exception e) {
        }
    }
}
