/*
 * Reached through the gesture listener it holds: on click it follows that listener's landscape
 * screen to the crop view and asks it to remove its last item.
 */
package com.bramerel.collage.status;

import android.content.DialogInterface;

/**
 * "Yes" action of the landscape delete dialog; removes the selected item from the crop view.
 */
class CropDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CropGestureListener listener;

    CropDeleteConfirmListener(CropGestureListener cropGestureListener) {
        this.listener = cropGestureListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            this.listener.landscape.cropView.removeLastItem();
        } catch (Exception e) {
        }
    }
}
