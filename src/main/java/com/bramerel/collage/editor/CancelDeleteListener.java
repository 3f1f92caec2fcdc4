/*
 * Dialog click handler that only cancels the dialog it was clicked on; no item in the crop view is
 * touched.
 */
package com.bramerel.collage.editor;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DoubleTapDeleteListener doubleTapListener;

    CancelDeleteListener(DoubleTapDeleteListener doubleTapDeleteListener) {
        this.doubleTapListener = doubleTapDeleteListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
