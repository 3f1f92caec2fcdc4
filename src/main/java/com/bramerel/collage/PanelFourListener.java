/*
 * Sets the activity's sticker adapter to StickerData.categoryD when its panel is tapped;
 * stickerAdapter must be non-null by then.
 */
package com.bramerel.collage;

import android.view.View;

class PanelFourListener implements View.OnClickListener {
    final StickerActivityPath9 activity;

    PanelFourListener(StickerActivityPath9 stickerActivityPath9) {
        this.activity = stickerActivityPath9;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setStickerIds(StickerData.categoryD);
    }
}
