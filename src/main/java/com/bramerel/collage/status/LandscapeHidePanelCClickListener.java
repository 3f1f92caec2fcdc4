package com.bramerel.collage.status;

import android.view.View;

/**
 * Closes the crop scroll panel and deletes the selected item, the last one in the crop view.
 */
class LandscapeHidePanelCClickListener implements View.OnClickListener
{
    final Activities_QuotesLandscape owner;

LandscapeHidePanelCClickListener(Activities_QuotesLandscape activities_QuotesLandscape) {
    this.owner = activities_QuotesLandscape;
}

    public void onClick(View view) {
        // 8 is View.GONE, so the panel also gives up its layout space.
        this.owner.cropScrollView.setVisibility(8);
        this.owner.cropView.removeLastItem();
    }
}
