/*
 * Whenever a shown ad is closed, asks the owning activity to load the next one, so another ad is
 * ready for the next show.
 */
package com.bramerel.collage.mirror.ditto;

import com.google.android.gms.ads.AdListener;

class AdListener2 extends AdListener {       
    final Activities_Ditto activity;

	AdListener2(Activities_Ditto mainActivity) {		
		super();
		this.activity = mainActivity;
	}

	@Override
    public void onAdClosed() {   
		this.activity.loadAd();
    }        
}
