/*
 * Click handler that swaps the sticker adapter's list to the ids in StickerData.CATEGORY_G, so the
 * grid shows that category.
 */
package com.bramerel.collage;

import android.view.View;

class CategoryGClickListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    CategoryGClickListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickerIds(StickerData.CATEGORY_G);
    }
}
