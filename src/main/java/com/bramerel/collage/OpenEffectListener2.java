/*
 * Click handler that closes the dialog and opens Select_Effect with the item's image path under
 * the extra "inputpath", expecting a result.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEffectListener2 implements View.OnClickListener {
    final StickerActivityPath6 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEffectListener2(StickerActivityPath6 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent i = new Intent(activity, Select_Effect.class);
        // The item must be a ImageItem, or the cast throws.
        i.putExtra("inputpath",((ImageItem) item).getImagePath());
        // The result returns to the activity's onActivityResult under request code 101.
        activity.startActivityForResult(i, 101);
    }
}
