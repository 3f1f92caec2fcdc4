/*
 * Ad listener that, each time the interstitial ad is closed, asks the owning activity to load
 * another one.
 */
package com.bramerel.collage.love.calculator;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Locate_Act activity;

    public void onAdClosed() {
        activity.loadInterstitial();
    }

    AdCloseListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
