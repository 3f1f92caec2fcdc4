/*
 * Ad listener that asks the portrait screen to load its next interstitial ad whenever the current
 * one is closed.
 */
package com.bramerel.collage.status;

import com.google.android.gms.ads.AdListener;

class PortraitAdCloseListener extends AdListener
{
    final Activities_QuotesPortrait owner;

PortraitAdCloseListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onAdClosed() {
        this.owner.loadInterstitialAd();
    }
}
