/*
 * Dismisses the dialog it was built with when the attached view is clicked; nothing else happens
 * on the click.
 */
package com.bramerel.collage.locate.cake.image;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Locate_Act activity;
    private final Dialog dialog;

    DismissDialogClickListener(Locate_Act locate_Act, Dialog dialog) {
        this.activity = locate_Act;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
