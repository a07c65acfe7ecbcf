package vallemex.com.christmasgreetingcardmaker.utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Posted with a 2000 ms delay by AdmobHelper. Builds a request with AdRequest.Builder and passes it
 * to interstitial.loadAd.
 */
final class AdmobInterstitialRunnable implements Runnable {
    final InterstitialAd interstitial;

    AdmobInterstitialRunnable(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void run() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }
}
