/*
 * Shows Facebook Audience Network ads. For an interstitial it first opens a waiting dialog with a
 * countdown, then builds the ad with a unit id from remote config and attaches
 * FacebookInterstitialListener. It then posts LoadInterstitialRunnable to the main thread 2000 ms
 * later. The listener shows the ad once it has loaded and closes the dialog when the ad is
 * displayed, while AdWaitTimer closes it after 3000 ms either way. Banners go straight into the
 * caller's ViewGroup.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.cardactivity.RemoteConfigManager;

public class FacebookAdHelper {

    /**
     * Shared with AdWaitTimer and FacebookInterstitialListener; each interstitial call replaces
     * it, so they act on the newest dialog.
     */
    static Dialog waitingDialog;

    public static void showFacebookInterstitial(Context context) {
        showWaitingDialog(context);
        InterstitialAd interstitialAd = new InterstitialAd(context, RemoteConfigManager.getInstance().getInterstitialAdId());
        InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(interstitialAd);
        interstitialAd.setAdListener(interstitialAdListener);
        // When shouldShowAd is false the runnable skips the load, so no listener callback runs and
        // only the 3000 ms timer closes the dialog.
        new Handler(Looper.getMainLooper()).postDelayed(new LoadInterstitialRunnable(interstitialAd), 2000);
    }

    public static void showFacebookBanner(Context context, ViewGroup viewGroup) {
        AdView adView = new AdView(context, RemoteConfigManager.getInstance().getBannerAdId(), AdSize.BANNER_HEIGHT_50);
        // The view is added before the shouldShowAd check, so it stays in the container even when
        // no ad is loaded.
        viewGroup.addView(adView);
        if (RemoteConfigManager.getInstance().shouldShowAd()) {
            adView.loadAd();
        }
    }

    private static void showWaitingDialog(Context context) {
        waitingDialog = new Dialog(context);
        waitingDialog.setContentView(R.layout.custom_dialog_ad_waiting);

        // Below Lollipop, the title divider is found by its framework resource name and made
        // transparent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            int dividerId = waitingDialog.getContext().getResources().getIdentifier(
                    "android:id/titleDivider", null, null);
            View divider = waitingDialog.findViewById(dividerId);
            divider.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
        }
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(waitingDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        waitingDialog.show();
        waitingDialog.getWindow().setAttributes(lp);
        TextView messageView = waitingDialog.findViewById(R.id.tv_ad_wait);
        waitingDialog.setCanceledOnTouchOutside(false);

        long COUNTDOWN_IN_MILLIS = 3000L;
        // The countdown matches AdmobHelper's, 3000 ms with 1000 ms ticks; AdWaitTimer reads the
        // static field when it finishes, so a later call's dialog is the one it closes.
        CountDownTimer countDownTimer = new AdWaitTimer(COUNTDOWN_IN_MILLIS, 1000L, messageView);
        countDownTimer.start();

        // show() already ran above, so this only acts if the dialog was closed in between.
        if (!waitingDialog.isShowing()) {
            waitingDialog.show();
        }
    }


}
