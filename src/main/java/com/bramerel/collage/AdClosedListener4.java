/*
 * Ad listener that reloads the activity's interstitial ad as soon as the shown one is closed, so
 * another is ready.
 */
package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener4 extends AdListener {
    final StickerActivityPath6 activity;

    AdClosedListener4(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
