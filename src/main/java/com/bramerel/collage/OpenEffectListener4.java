/*
 * Handles the filter button of a sticker's options dialog by passing the item's image path to
 * Select_Effect under the inputpath key. The reply goes to StickerActivityPath3's
 * onActivityResult.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the options dialog and opens the effect screen for the selected image sticker. The result
 * arrives with request code 101.
 */
class OpenEffectListener4 implements View.OnClickListener {
    final StickerActivityPath3 activity;
    private final Dialog dialog;
    /**
     * Kept as Object; only the click casts it.
     */
    private final Object item;

    OpenEffectListener4(StickerActivityPath3 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent select = new Intent( activity, Select_Effect.class);
        // The item must be an ImageItem, or the cast throws.
        select.putExtra( "inputpath", ((ImageItem) item).getImagePath() );
        // Request code 101 tells the editor's onActivityResult that this reply is an effect.
        activity.startActivityForResult( select, 101 );
    }
}
