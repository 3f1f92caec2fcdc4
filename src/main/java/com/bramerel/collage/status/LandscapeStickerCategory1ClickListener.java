/*
 * Click handler that points the landscape screen's sticker adapter at
 * StickerData.stickerCategory1, so the sticker grid switches to that set of ids.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class LandscapeStickerCategory1ClickListener implements View.OnClickListener
{
    final Activities_QuotesLandscape owner;

LandscapeStickerCategory1ClickListener(Activities_QuotesLandscape activities_QuotesLandscape) {
    this.owner = activities_QuotesLandscape;
}

    public void onClick(View view) {
        this.owner.stickerAdapter.setStickerIds(StickerData.stickerCategory1);
    }
}
