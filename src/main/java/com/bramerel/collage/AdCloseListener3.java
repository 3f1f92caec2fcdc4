/*
 * When an ad is closed, asks the owning sticker screen to load the next one through its loadAd
 * method.
 */
package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

class AdCloseListener3 extends AdListener {
    final StickerActivityPath9 activity;

    AdCloseListener3(StickerActivityPath9 stickerActivityPath9) {
        this.activity = stickerActivityPath9;
    }

    public void onAdClosed() {
        this.activity.loadAd();
    }
}
