/*
 * On click, closes the dialog and opens Select_Effect for a result under request code 101, sending
 * the chosen item's image path as the "inputpath" extra.
 */
package com.bramerel.collage.locate.cake.image;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.ImageItem;
import com.bramerel.collage.Select_Effect;

class OpenEffectClickListener implements View.OnClickListener {
    final Locate_Act activity;
    private final Dialog dialog;
    private final Object item;

    OpenEffectClickListener(Locate_Act locate_Act, Dialog dialog, Object obj) {
        this.activity = locate_Act;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Select_Effect.class);
        // The item must be an ImageItem, or this cast throws.
        intent.putExtra("inputpath", ((ImageItem) this.item).getImagePath());
        this.activity.startActivityForResult(intent, 101);
    }
}
