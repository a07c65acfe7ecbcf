package vallemex.com.christmasgreetingcardmaker.utils;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.i;

final class AdmobInterstitialCallback extends b_2 {
    final i interstitial;

    AdmobInterstitialCallback(i interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void b() {
        super.b();
    }

    /**
     * Calls c() only when b() is true, closing the AdmobHelper waiting dialog first. The other
     * overrides only call super.
     */
    @Override
    public void d() {

        if (interstitial.b()) {
            if (AdmobHelper.waitingDialog != null && AdmobHelper.waitingDialog.isShowing()) {
                AdmobHelper.waitingDialog.dismiss();
            }
            interstitial.c();
        }
    }

    @Override
    public void e() {
        super.e();
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void i() {
        super.i();
    }
}
