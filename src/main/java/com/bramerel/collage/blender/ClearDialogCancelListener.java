/*
 * Handles the negative button of the clear confirmation; it only cancels the dialog, so the
 * collage stays as it was.
 */
package com.bramerel.collage.blender;

import android.content.DialogInterface;

class ClearDialogCancelListener implements DialogInterface.OnClickListener {

    final ClearDialogClickListener clearDialogListener;

    ClearDialogCancelListener(ClearDialogClickListener listener) {
        clearDialogListener = listener;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
