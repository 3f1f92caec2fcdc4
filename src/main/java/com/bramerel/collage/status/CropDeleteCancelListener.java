/*
 * Dialog button handler that only cancels the dialog it was called from; the crop view and its
 * items are left untouched.
 */
package com.bramerel.collage.status;

import android.content.DialogInterface;

/**
 * "No" action of the landscape delete dialog; closes the dialog and deletes nothing.
 */
class CropDeleteCancelListener implements DialogInterface.OnClickListener {
    final CropGestureListener listener;

    CropDeleteCancelListener(CropGestureListener cropGestureListener) {
        this.listener = cropGestureListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
