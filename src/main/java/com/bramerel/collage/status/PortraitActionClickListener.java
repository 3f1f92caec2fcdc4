/*
 * Click handler that calls toggleEchoPanel on the portrait screen, which holds the panel and its
 * state.
 */
package com.bramerel.collage.status;

import android.view.View;

class PortraitActionClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitActionClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
        this.portrait = activities_QuotesPortrait;
    }

    public void onClick(View v) {
        this.portrait.toggleEchoPanel();
    }
}
