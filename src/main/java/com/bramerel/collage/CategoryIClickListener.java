/*
 * Click handler that swaps the sticker adapter's list to the ids in StickerData.CATEGORY_I, so the
 * grid shows that category.
 */
package com.bramerel.collage;

import android.view.View;

class CategoryIClickListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    CategoryIClickListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickerIds(StickerData.CATEGORY_I);
    }
}
