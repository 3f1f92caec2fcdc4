/*
 * Reloads the activity's interstitial ad each time the shown one is closed, so a fresh one is
 * ready for the next display.
 */
package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
   
   
   final StickerActivityPath7 activity;
   
   AdCloseListener(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onAdClosed() {
      this.activity.loadInterstitial();
   }
}
