/*
 * Sets the activity's sticker adapter to StickerData.categoryH when its panel is tapped;
 * stickerAdapter must be non-null by then.
 */
package com.bramerel.collage;

import android.view.View;

class PanelEightListener implements View.OnClickListener {
    final StickerActivityPath9 activity;

    PanelEightListener(StickerActivityPath9 stickerActivityPath9) {
        this.activity = stickerActivityPath9;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setStickerIds(StickerData.categoryH);
    }
}
