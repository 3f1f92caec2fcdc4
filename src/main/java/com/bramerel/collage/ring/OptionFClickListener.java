/*
 * Swaps the sticker adapter's contents to StickerData.sixthSet when the view it is attached to is
 * tapped.
 */
package com.bramerel.collage.ring;

import android.view.View;

import com.bramerel.collage.StickerData;

class OptionFClickListener implements View.OnClickListener {
    final Ring_Act activity;

    OptionFClickListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onClick(View view) {
        this.activity.stickerAdapter.setStickerIds(StickerData.sixthSet);
    }
}
