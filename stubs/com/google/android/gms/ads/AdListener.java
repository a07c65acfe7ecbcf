// Stand-in for AdMob's AdListener (com.google.android.gms:play-services-ads), an ad service that is
// not rebuilt here: the callbacks that the stand-in InterstitialAd reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
