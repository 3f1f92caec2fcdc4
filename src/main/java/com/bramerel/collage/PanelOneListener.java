/*
 * Sets the activity's sticker adapter to StickerData.categoryA when its panel is tapped;
 * stickerAdapter must be non-null by then.
 */
package com.bramerel.collage;

import android.view.View;

class PanelOneListener implements View.OnClickListener {
    final StickerActivityPath9 activity;

    PanelOneListener(StickerActivityPath9 stickerActivityPath9) {
        this.activity = stickerActivityPath9;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setStickerIds(StickerData.categoryA);
    }
}
