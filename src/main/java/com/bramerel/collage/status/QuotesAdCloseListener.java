/*
 * Reacts to a closed ad by calling owner.loadInterstitial, once for each close event.
 */
package com.bramerel.collage.status;

import com.google.android.gms.ads.AdListener;

class QuotesAdCloseListener extends AdListener {
    final Activities_QuotesLandscape owner;

    QuotesAdCloseListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
