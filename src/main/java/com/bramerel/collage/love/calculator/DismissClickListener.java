/*
 * Click handler that closes the dialog passed to its constructor when the clicked view is tapped.
 */
package com.bramerel.collage.love.calculator;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Locate_Act activity;

    DismissClickListener(Locate_Act activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss the dialog when clicked
        dialog.dismiss();
    }
}
