/*
 * Checks a value against comma-separated lists from remote config, and checks connectivity. Each
 * has*Ad method splits its list on commas and returns true when an entry equals the value exactly,
 * with no trimming or case folding. isNetworkConnected builds on getActiveNetworkInfo, which
 * returns null for a null context or a missing ConnectivityManager.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import vallemex.com.christmasgreetingcardmaker.cardactivity.RemoteConfigManager;

public abstract class NetworkUtils {

    public static boolean hasBottomAd(String value) {
        boolean listed = false;
        String adIdSpace = RemoteConfigManager.getInstance().getBottomAdId();

        // Example: "home,edit" splits into "home" and "edit", so "edit" matches on the second
        // entry, while " edit" and "Edit" match nothing.
        String[] arrayOfAd = adIdSpace.split(",");
        for (String ad : arrayOfAd) {
            if (ad != null && ad.equals(value)) {
                listed = true;
                break;
            }
        }

        return listed;
    }

    /**
     * Same matching as hasBottomAd, against the screen list from remote config.
     */
    public static boolean hasScreenAd(String value) {
        boolean listed = false;
        String adIdSpace = RemoteConfigManager.getInstance().getScreenContainsAdId();
        String[] arrayOfAd = adIdSpace.split(",");
        for (String ad : arrayOfAd) {
            if (ad != null && ad.equals(value)) {
                listed = true;
                break;
            }
        }

        return listed;
    }

    /**
     * Same matching as hasBottomAd, against the screen banner list from remote config.
     */
    public static boolean hasScreenBannerAd(String value) {
        boolean listed = false;
        String adIdSpace = RemoteConfigManager.getInstance().getScreenBannerAdId();
        String[] arrayOfAd = adIdSpace.split(",");
        for (String ad : arrayOfAd) {
            if (ad != null && ad.equals(value)) {
                listed = true;
                break;
            }
        }

        return listed;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        // False for a null context, a missing ConnectivityManager or no active network, as well as
        // for a network that is present but not connected.
        return (activeNetwork != null) && activeNetwork.isConnected();
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        NetworkInfo activeNetwork = null;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                activeNetwork = connectivityManager.getActiveNetworkInfo();
            }
        }
        return activeNetwork;
    }
}
