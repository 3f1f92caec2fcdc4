/*
 * Switches owner.stickerAdapter to StickerData.fifthCategoryStickers via setStickerIds, like the A
 * to D listeners.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class StickerCategoryEListener implements View.OnClickListener {
    final Activities_QuotesLandscape owner;

    StickerCategoryEListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickerIds(StickerData.fifthCategoryStickers);
    }
}
