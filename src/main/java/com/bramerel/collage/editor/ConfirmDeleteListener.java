/*
 * Click handler for the "Yes" choice of the delete prompt: it removes the last item from the
 * landscape editor's cropView through the stored DoubleTapDeleteListener, and any exception from
 * the removal is caught and discarded.
 */
package com.bramerel.collage.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DoubleTapDeleteListener doubleTapListener;

    ConfirmDeleteListener(DoubleTapDeleteListener doubleTapDeleteListener) {
        this.doubleTapListener = doubleTapDeleteListener;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            this.doubleTapListener.landscape.cropView.removeLastItem();
        } catch (Exception e) {
        }
    }
}
