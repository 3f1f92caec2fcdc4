/*
 * Click handler that replaces the sticker adapter's id list with StickerCatalog.category3 whenever
 * its view is tapped.
 */
package com.bramerel.collage;

import android.view.View;

class FilterOptionCClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    FilterOptionCClickListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(View view) {
        activity.stickerAdapter.setStickerIds(StickerCatalog.category3);
    }
}
