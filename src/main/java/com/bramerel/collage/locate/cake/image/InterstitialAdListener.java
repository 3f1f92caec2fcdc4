/*
 * When an interstitial ad is closed, asks the activity through loadAd to load the next one.
 */
package com.bramerel.collage.locate.cake.image;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener
{
    final Locate_Act activity;

    InterstitialAdListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.loadAd();
    }
}
