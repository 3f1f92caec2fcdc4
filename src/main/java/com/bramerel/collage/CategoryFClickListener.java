/*
 * Click handler that swaps the sticker adapter's list to the ids in StickerData.CATEGORY_F, so the
 * grid shows that category.
 */
package com.bramerel.collage;

import android.view.View;

class CategoryFClickListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    CategoryFClickListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickerIds(StickerData.CATEGORY_F);
    }
}
