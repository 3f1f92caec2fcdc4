/*
 * Closes the dialog passed to its constructor when the view it listens to is tapped; nothing else
 * changes.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final StickerActivityPath3 activity;
    private final Dialog dialog;

    DialogDismissListener(StickerActivityPath3 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
