/*
 * Each time the landscape editor's interstitial ad is closed, asks the editor to load a new one.
 */
package com.bramerel.collage.editor;

import com.google.android.gms.ads.AdListener;

class LandscapeAdListener extends AdListener {
    final Activities_EditorLandscape editorLandscape;

    LandscapeAdListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onAdClosed() {
        editorLandscape.loadInterstitialAd();
    }
}
