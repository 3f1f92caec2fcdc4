/*
 * Closes the delete confirmation dialog on "No" and removes nothing.
 */
package com.bramerel.collage.editor;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteOnDoubleTapListener gesture;

    DeleteCancelListener(DeleteOnDoubleTapListener gesture) {
        this.gesture = gesture;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Cancelling only closes the dialog, and the sticker view is left as it was.
        dialog.cancel();
    }
}
