/*
 * Hides the crop image scroll strip, then removes the last item from the crop view straight away.
 * Unlike the double-tap path, it asks for no confirmation and catches no exception.
 */
package com.bramerel.collage.status;

import android.view.View;

class PortraitPanelCClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitPanelCClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
        this.portrait = activities_QuotesPortrait;
    }

    public void onClick(View view) {
        this.portrait.cropImageScroll.setVisibility(View.GONE);
        this.portrait.cropView.removeLastItem();
    }
}
