/*
 * Click handler that swaps the sticker adapter's list to the ids in StickerData.CATEGORY_C, so the
 * grid shows that category.
 */
package com.bramerel.collage;

import android.view.View;

class CategoryCClickListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    CategoryCClickListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickerIds(StickerData.CATEGORY_C);
    }
}
