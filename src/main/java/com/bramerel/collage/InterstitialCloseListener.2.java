package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial as soon as the current one is closed, so one is ready for the next
 * show.
 */
class InterstitialCloseListener extends AdListener {
    final StickerActivityPath4 activity;

    InterstitialCloseListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
