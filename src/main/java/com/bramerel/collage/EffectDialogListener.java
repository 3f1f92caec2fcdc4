/*
 * Opens the effect screen for a sticker chosen in a dialog. It closes the dialog, then starts
 * Select_Effect with the sticker's path under the key inputpath.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EffectDialogListener implements View.OnClickListener {
    final StickerActivityPath8 activity;
    private final Dialog dialog;
    private final Object sticker;

    EffectDialogListener(StickerActivityPath8 stickerActivityPath8, Dialog dialog, Object obj) {
        this.activity = stickerActivityPath8;
        this.dialog = dialog;
        this.sticker = obj;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Intent ins = new Intent(this.activity, Select_Effect.class);
        // The sticker must be a ImageItem, or the cast throws.
        ins.putExtra("inputpath", ((ImageItem) this.sticker).getPath());
        // The screen is started for a result under request code 101, so its reply comes back
        // through the activity's result callback with that code.
        this.activity.startActivityForResult(ins, 101);
    }
}
