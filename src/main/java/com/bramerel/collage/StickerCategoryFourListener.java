/*
 * Replaces the ids shown by the activity's stickerAdapter with StickerData.set9 when the attached
 * view is tapped.
 */
package com.bramerel.collage;

import android.view.View;

class StickerCategoryFourListener implements View.OnClickListener {
    final StickerActivityPath3 activity;

    StickerCategoryFourListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerAdapter.setStickerIds(StickerData.set9);
    }
}
