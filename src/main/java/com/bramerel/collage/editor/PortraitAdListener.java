/*
 * Portrait counterpart of the landscape ad listener: each time the interstitial closes, the
 * portrait editor loads another one.
 */
package com.bramerel.collage.editor;

import com.google.android.gms.ads.AdListener;

class PortraitAdListener extends AdListener {
    final Activities_EditorPortrait editorPortrait;

    PortraitAdListener(final Activities_EditorPortrait a) {
        editorPortrait = a;
    }

    public void onAdClosed() {
        editorPortrait.loadInterstitialAd();
    }
}
