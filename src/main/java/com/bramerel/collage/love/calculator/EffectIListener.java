/*
 * Click handler that hands StickerData.stickerPack9 to the activity's sticker adapter through
 * setStickerIds; the clicked view itself is ignored.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;

import com.bramerel.collage.StickerData;

class EffectIListener implements View.OnClickListener {
    final Locate_Act activity;

    public void onClick(final View view) {
        activity.stickerAdapter.setStickerIds(StickerData.stickerPack9);
    }

    EffectIListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
