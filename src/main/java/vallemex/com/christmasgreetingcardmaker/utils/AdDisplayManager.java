/*
 * Picks which ad network serves an interstitial or a banner. The ad type stored in AppPrefs sets
 * the order: when it equals AD_NETWORK_FACEBOOK, AdMob is tried first and Facebook second, and any
 * other value puts Facebook first. A network is used only when RemoteConfigManager reports it
 * active, and when neither is active nothing is shown.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import android.content.Context;
import android.view.ViewGroup;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.cardactivity.RemoteConfigManager;

public class AdDisplayManager {

    /**
     * Example: with stored type 0 and both networks active, an AdMob interstitial is shown; with
     * type 1 and both active, a Facebook one.
     */
    public static void showInterstitial(Context context) {
        if (AppPrefs.getInstance(context).getAdType() == AdNetwork.AD_NETWORK_FACEBOOK) {
            if (RemoteConfigManager.getInstance().isGoogleAdActive()) {
                AdmobHelper.showAdmobInterstitial(context);
            } else if (RemoteConfigManager.getInstance().isFbAdActive()) {
                FacebookAdHelper.showFacebookInterstitial(context);
            }
        } else {
            if (RemoteConfigManager.getInstance().isFbAdActive()) {
                FacebookAdHelper.showFacebookInterstitial(context);
            } else if (RemoteConfigManager.getInstance().isGoogleAdActive()) {
                AdmobHelper.showAdmobInterstitial(context);
            }
        }
    }

    /**
     * Uses the same order as showInterstitial, and the chosen helper adds its banner view to
     * viewGroup.
     */
    public static void showBanner(Context context, ViewGroup viewGroup) {
        if (AppPrefs.getInstance(context).getAdType() == AdNetwork.AD_NETWORK_FACEBOOK) {
            if (RemoteConfigManager.getInstance().isGoogleAdActive()) {
                AdmobHelper.showAdmobBanner(context, viewGroup);
            } else if (RemoteConfigManager.getInstance().isFbAdActive()) {
                FacebookAdHelper.showFacebookBanner(context, viewGroup);
            }
        } else {
            if (RemoteConfigManager.getInstance().isFbAdActive()) {
                FacebookAdHelper.showFacebookBanner(context, viewGroup);
            } else if (RemoteConfigManager.getInstance().isGoogleAdActive()) {
                AdmobHelper.showAdmobBanner(context, viewGroup);
            }
        }

    }

}
