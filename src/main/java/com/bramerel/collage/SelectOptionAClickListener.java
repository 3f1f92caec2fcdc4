/*
 * Fills the sticker grid with the FIRST sticker set from StickerCatalog when its view is tapped,
 * replacing the set shown before.
 */
package com.bramerel.collage;

import android.view.View;

class SelectOptionAClickListener implements View.OnClickListener {
    final StickerActivityPath2 activity;

    SelectOptionAClickListener(final StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setStickerIds(StickerCatalog.FIRST);
    }
}
