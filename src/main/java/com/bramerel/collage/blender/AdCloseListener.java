/*
 * Ad callback that calls the blender activity's loadAd whenever an ad is closed, to request the
 * next ad.
 */
package com.bramerel.collage.blender;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener
{
    final Activities_Blender owner;

    AdCloseListener(final Activities_Blender owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadAd();
    }
}
