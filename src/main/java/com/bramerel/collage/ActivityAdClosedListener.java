/*
 * Ad listener that calls the activity's loadInterstitial each time a shown ad is closed, so
 * another interstitial gets loaded.
 */
package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

class ActivityAdClosedListener extends AdListener
{
    final StickerActivityPath5 activity;
    ActivityAdClosedListener(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onAdClosed()
    {
        activity.loadInterstitial();
    }
}
