/*
 * Switches owner.stickerAdapter to StickerData.fourthCategoryStickers via setStickerIds, like the
 * A, B, C and E listeners.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class StickerCategoryDListener implements View.OnClickListener {
    final Activities_QuotesLandscape owner;

    StickerCategoryDListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickerIds(StickerData.fourthCategoryStickers);
    }
}
