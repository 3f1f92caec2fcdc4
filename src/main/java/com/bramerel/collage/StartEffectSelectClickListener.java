/*
 * Closes the dialog and opens Select_Effect with the sticker's image path in the extra inputpath;
 * the result returns to the activity under request code 101.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartEffectSelectClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;
    private final Dialog dialog;
    private final Object sticker;

    StartEffectSelectClickListener(StickerActivityPath4 path4, Dialog dialog, Object obj) {
        this.activity = path4;
        this.dialog = dialog;
        this.sticker = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Select_Effect.class);
        // The sticker must be a ImageItem, or the cast throws.
        intent.putExtra("inputpath", ((ImageItem) this.sticker).getImagePath());
        this.activity.startActivityForResult(intent, 101);
    }
}
