/*
 * Click handler that forwards every click to the landscape screen's toggleBackgroundPanel and
 * keeps no state of its own.
 */
package com.bramerel.collage.status;

import android.view.View;

class LandscapeRefreshClickListener implements View.OnClickListener
{
    final Activities_QuotesLandscape owner;

LandscapeRefreshClickListener(Activities_QuotesLandscape activities_QuotesLandscape) {
    this.owner = activities_QuotesLandscape;
}

    public void onClick(View view) {
        this.owner.toggleBackgroundPanel();
    }
}
