// Stand-in for InterstitialAdListener of Facebook Audience Network
// (com.facebook.android:audience-network-sdk), an ad service that is not rebuilt here: the
// callbacks that the stand-in InterstitialAd reports to.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
