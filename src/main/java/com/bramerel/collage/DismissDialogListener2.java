/*
 * Click handler that dismisses the dialog it was built with and changes nothing else on the
 * activity.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
    final StickerActivityPath6 activity;
    private final Dialog dialog;

    DismissDialogListener2(StickerActivityPath6 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
