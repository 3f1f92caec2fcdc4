/*
 * Handles "Yes" in the delete confirmation dialog by removing an item from the activity's sticker
 * view.
 */
package com.bramerel.collage.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteOnDoubleTapListener gesture;

    DeleteConfirmListener(DeleteOnDoubleTapListener gesture) {
        this.gesture = gesture;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Any exception thrown by removeLastItem is caught and dropped, so the click never passes
        // an error on.
        try {
            gesture.activity.stickerView.removeLastItem();
        } catch (Exception e) {
        }
    }
}
