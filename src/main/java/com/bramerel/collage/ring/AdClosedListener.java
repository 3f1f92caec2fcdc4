/*
 * Reloads the interstitial when an ad using this listener is closed, so a fresh ad is ready for
 * the next showInterstitial call.
 */
package com.bramerel.collage.ring;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Ring_Act activity;

    AdClosedListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
