/*
 * Click handler that replaces the sticker adapter's id list with StickerCatalog.category9 whenever
 * its view is tapped.
 */
package com.bramerel.collage;

import android.view.View;

class FilterOptionIClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    FilterOptionIClickListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(View view) {
        activity.stickerAdapter.setStickerIds(StickerCatalog.category9);
    }
}
