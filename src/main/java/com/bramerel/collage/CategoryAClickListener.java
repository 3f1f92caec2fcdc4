/*
 * Click handler that swaps the sticker adapter's list to the ids in StickerData.CATEGORY_A, so the
 * grid shows that category.
 */
package com.bramerel.collage;

import android.view.View;

class CategoryAClickListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    CategoryAClickListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickerIds(StickerData.CATEGORY_A);
    }
}
