/*
 * Hides the portrait screen's crop image scroll strip, then calls showStickerPicker on that screen
 * to offer stickers.
 */
package com.bramerel.collage.status;

import android.view.View;

class PortraitPanelFClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitPanelFClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
        this.portrait = activities_QuotesPortrait;
    }

    public void onClick(View v) {
        this.portrait.cropImageScroll.setVisibility(View.GONE);
        this.portrait.showStickerPicker();
    }
}
