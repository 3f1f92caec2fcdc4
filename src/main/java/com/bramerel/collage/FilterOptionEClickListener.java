/*
 * Click handler that replaces the sticker adapter's id list with StickerCatalog.category5 whenever
 * its view is tapped.
 */
package com.bramerel.collage;

import android.view.View;

class FilterOptionEClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    FilterOptionEClickListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(View view) {
        activity.stickerAdapter.setStickerIds(StickerCatalog.category5);
    }
}
