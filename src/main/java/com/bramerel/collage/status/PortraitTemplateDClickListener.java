/*
 * Clicking replaces the portrait screen's sticker adapter list with StickerData.TEMPLATE_D, which
 * changes the set of stickers offered.
 */
package com.bramerel.collage.status;

import android.view.View;

import com.bramerel.collage.StickerData;

class PortraitTemplateDClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitTemplateDClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
        this.portrait = activities_QuotesPortrait;
    }

    public void onClick(View v) {
        this.portrait.stickerAdapter.setStickerIds(StickerData.TEMPLATE_D);
    }
}
