/*
 * Ad listener that calls loadInterstitial on its StickerActivityPath3 every time the ad is closed.
 */
package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener {
	
	final StickerActivityPath3 activity;
	
	AdClosedListener3(StickerActivityPath3 activity) {
		this.activity = activity;
	}

    @Override
    public void onAdClosed() {
    	activity.loadInterstitial();
    }
}
