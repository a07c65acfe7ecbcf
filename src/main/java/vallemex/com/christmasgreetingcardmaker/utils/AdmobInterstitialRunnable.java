package vallemex.com.christmasgreetingcardmaker.utils;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.i;

/**
 * Posted with a 2000 ms delay by AdmobHelper. Builds a request with d_2.a_2 and passes it to
 * interstitial.a.
 */
final class AdmobInterstitialRunnable implements Runnable {
    final i interstitial;

    AdmobInterstitialRunnable(i interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void run() {
        d_2 adRequest = new d_2.a_2().a();
        interstitial.a(adRequest);
    }
}
