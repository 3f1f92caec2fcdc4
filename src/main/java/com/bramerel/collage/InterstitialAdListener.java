/*
 * Keeps StickerActivityPath4 supplied with interstitials by starting a new load each time a shown
 * ad is closed.
 */
package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial as soon as the current one is closed, so one is ready for the next
 * show.
 */
class InterstitialAdListener extends AdListener {
    final StickerActivityPath4 activity;

    InterstitialAdListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
