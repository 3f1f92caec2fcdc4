/*
 * Ad listener that asks the activity to load the next interstitial as soon as the current one is
 * closed.
 */
package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final StickerActivityPath2 activity;

    InterstitialCloseListener(final  StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
