/*
 * Bridges ad events to Activities_Echo: when the current ad closes, the activity's loadAd runs, so
 * each close prepares the next ad.
 */
package com.bramerel.collage.mirror;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the shown one is closed.
 */
class AdLoadListener extends AdListener {
	final Activities_Echo activity;

	AdLoadListener(Activities_Echo activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadAd();
	}
}
