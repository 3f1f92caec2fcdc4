/*
 * Stand-in for Google Mobile Ads' listener. The stand-in ads never show, so it is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
