/*
 * Hides the portrait screen's crop image scroll strip, then calls showTextEditor on that screen to
 * start text editing.
 */
package com.bramerel.collage.status;

import android.view.View;

class PortraitPanelEClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitPanelEClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
        this.portrait = activities_QuotesPortrait;
    }

    public void onClick(View v) {
        this.portrait.cropImageScroll.setVisibility(View.GONE);
        this.portrait.showTextEditor();
    }
}
