package vallemex.com.christmasgreetingcardmaker.utils;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it loads, and closes the shared waiting dialog once the ad is
 * displayed.
 */
final class FacebookInterstitialListener implements InterstitialAdListener {
    final InterstitialAd interstitialAd;

    FacebookInterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
        // waitingDialog is static and is replaced by every showFacebookInterstitial call, so this
        // closes the most recent one, unless its window went with its closed screen.
        if (FacebookAdHelper.waitingDialog != null && FacebookAdHelper.waitingDialog.isShowing()
                && FacebookAdHelper.waitingDialog.getWindow().getDecorView().isAttachedToWindow()) {
            FacebookAdHelper.waitingDialog.dismiss();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
        // Showing happens in the load callback, so the ad appears whenever loading completes, even
        // after the dialog has closed.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
    }
}
