/*
 * Click handler that hands StickerData.stickerPack4 to the activity's sticker adapter through
 * setStickerIds; the clicked view itself is ignored.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;

import com.bramerel.collage.StickerData;

class EffectDListener implements View.OnClickListener {
    final Locate_Act activity;

    public void onClick(final View view) {
        activity.stickerAdapter.setStickerIds(StickerData.stickerPack4);
    }

    EffectDListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
