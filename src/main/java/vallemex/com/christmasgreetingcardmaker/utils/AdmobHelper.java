/*
 * Shows AdMob ads. For an interstitial it opens a waiting dialog with a countdown and posts the
 * load to the main thread 2000 ms later. AdmobInterstitialCallback then closes the dialog and
 * shows the ad once it has loaded, and AdmobWaitTimer closes the dialog after 3000 ms if it is
 * still up. Banners are added to the caller's ViewGroup at once and loaded only when remote config
 * allows ads.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.cardactivity.RemoteConfigManager;

public class AdmobHelper {

    /**
     * Shared with AdmobInterstitialCallback and AdmobWaitTimer; each interstitial call replaces
     * it, so they act on the newest dialog.
     */
    static Dialog waitingDialog;

    public static void showAdmobInterstitial(Context context) {
        final InterstitialAd interstitial = new InterstitialAd(context);


        String interstitialAdUnitId = RemoteConfigManager.getInstance().getGoogleInterstitialAdId();
        interstitial.setAdUnitId(interstitialAdUnitId);


        showWaitingDialog(context);
        // The listener set below is in place before the load runs, because the load is posted 2000
        // ms ahead; unlike the banner path, this load does not check shouldShowAd.
        new Handler(Looper.getMainLooper()).postDelayed(new AdmobInterstitialRunnable(interstitial), 2000);

        //Checking for interstitial is loaded and showing it
        interstitial.setAdListener(new AdmobInterstitialCallback(interstitial));

    }

    public static void showAdmobBanner(Context context, ViewGroup viewGroup) {
        AdView mAdView = new AdView(context);
        mAdView.setAdSize(AdSize.BANNER);
        String adMobAdId = RemoteConfigManager.getInstance().getGoogleBannerAdId();
        mAdView.setAdUnitId(adMobAdId);
        AdRequest.Builder builder = new AdRequest.Builder();
        viewGroup.addView(mAdView);
        // The AdView is already in the container, so when ads are off the container holds a banner
        // view that never loads.
        if (RemoteConfigManager.getInstance().shouldShowAd()) {
            mAdView.loadAd(builder.build());
        }
    }

    private static void showWaitingDialog(Context context) {
        waitingDialog = new Dialog(context);
        waitingDialog.setContentView(R.layout.custom_dialog_ad_waiting);

        // Below Lollipop, the dialog's title divider is looked up by its framework resource name
        // and tinted with colorTransparent.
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
        // These attributes make the shown window full width with wrapped height, centered on the
        // screen.
        waitingDialog.getWindow().setAttributes(lp);
        TextView messageView = waitingDialog.findViewById(R.id.tv_ad_wait);
        waitingDialog.setCanceledOnTouchOutside(false);

        // The text is updated once a second; the first tick shows 2 or 3 because
        // millisUntilFinished divided by 1000 truncates, and onFinish closes the dialog even if no
        // ad has loaded.
        long COUNTDOWN_IN_MILLIS = 3000L;
        CountDownTimer countDownTimer = new AdmobWaitTimer(COUNTDOWN_IN_MILLIS, 1000L, messageView);
        countDownTimer.start();

        // show() already ran above, so this only acts if the dialog was closed in between.
        if (!waitingDialog.isShowing()) {
            waitingDialog.show();
        }
    }


}
