/*
 * Reloads the interstitial ad each time the shown one is closed, by calling back into the owning
 * Locate_Act.
 */
package com.bramerel.collage.locate;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Locate_Act activity;

    AdClosedListener(Locate_Act act) {
        this.activity = act;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
