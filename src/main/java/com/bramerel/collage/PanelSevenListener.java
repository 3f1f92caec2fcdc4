/*
 * Sets the activity's sticker adapter to StickerData.categoryG when its panel is tapped;
 * stickerAdapter must be non-null by then.
 */
package com.bramerel.collage;

import android.view.View;

class PanelSevenListener implements View.OnClickListener {
    final StickerActivityPath9 activity;

    PanelSevenListener(StickerActivityPath9 stickerActivityPath9) {
        this.activity = stickerActivityPath9;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setStickerIds(StickerData.categoryG);
    }
}
