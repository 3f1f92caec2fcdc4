/*
 * Click handler that swaps the sticker adapter's list to the ids in StickerData.CATEGORY_B, so the
 * grid shows that category.
 */
package com.bramerel.collage;

import android.view.View;

class CategoryBClickListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    CategoryBClickListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickerIds(StickerData.CATEGORY_B);
    }
}
