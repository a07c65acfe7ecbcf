// Stand-in for InterstitialAd of Facebook Audience Network
// (com.facebook.android:audience-network-sdk), an ad service that is not rebuilt here: a load
// succeeds at once and reports onAdLoaded, and show() reports onInterstitialDisplayed without
// displaying anything.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    public boolean show() {
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
        }
        return true;
    }
}
