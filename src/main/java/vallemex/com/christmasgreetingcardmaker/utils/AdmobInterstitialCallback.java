/*
 * Listener for a single AdMob interstitial, created in AdmobHelper.showAdmobInterstitial. When the
 * ad loads it closes the shared waiting dialog and shows the ad. A failed load does nothing here,
 * so the dialog stays until AdmobWaitTimer finishes.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

final class AdmobInterstitialCallback extends AdListener {
    final InterstitialAd interstitial;

    AdmobInterstitialCallback(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    /**
     * Calls show() only when isLoaded() is true, closing the AdmobHelper waiting dialog first
     * while its window is still there. The other overrides only call super.
     */
    @Override
    public void onAdLoaded() {

        if (interstitial.isLoaded()) {
            // A null dialog is skipped too; the field is static, so the dialog closed here is the
            // newest one AdmobHelper opened.
            if (AdmobHelper.waitingDialog != null && AdmobHelper.waitingDialog.isShowing()
                    && AdmobHelper.waitingDialog.getWindow().getDecorView().isAttachedToWindow()) {
                AdmobHelper.waitingDialog.dismiss();
            }
            interstitial.show();
        }
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }
}
