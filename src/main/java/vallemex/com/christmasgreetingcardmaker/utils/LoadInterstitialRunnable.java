/*
 * Delayed load step for a Facebook interstitial, posted by FacebookAdHelper. It calls loadAd only
 * when remote config says ads should show; otherwise no listener callback follows and the waiting
 * dialog closes on its timer.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import com.facebook.ads.InterstitialAd;

import vallemex.com.christmasgreetingcardmaker.cardactivity.RemoteConfigManager;

final class LoadInterstitialRunnable implements Runnable {
    final InterstitialAd interstitialAd;

    LoadInterstitialRunnable(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void run() {
        if (RemoteConfigManager.getInstance().shouldShowAd()) {
            interstitialAd.loadAd();
        }
    }
}
