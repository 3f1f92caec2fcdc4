/*
 * Handles the No button of the delete prompt by cancelling the dialog, which leaves the crop
 * view's items unchanged.
 */
package com.bramerel.collage.status;

import android.content.DialogInterface;

class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    final PortraitGestureListener listener;

    DeleteCancelClickListener(PortraitGestureListener portraitGestureListener) {
        this.listener = portraitGestureListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
