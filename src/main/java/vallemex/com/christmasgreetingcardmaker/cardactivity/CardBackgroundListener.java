/*
 * Click handler on the main card screen that may show one interstitial, then shows a snackbar and
 * points MainActivity's shared option list at backgroundAdapter.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.prefs.AppPrefs;

import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;

class CardBackgroundListener implements View.OnClickListener {
    final MainActivity activity;

    CardBackgroundListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The interstitial runs only while the stored ad-appeared flag is false, remote config
        // allows ads and hasBottomAd accepts slot "2". Setting the flag afterwards also stops the
        // font, color and snapshot listeners, which check the same flag.
        if (!AppPrefs.getInstance(this.activity).isAdAppear() && RemoteConfigManager.getInstance().shouldShowAd()) {
            if (  NetworkUtils.hasBottomAd("2")) {
                AdDisplayManager.showInterstitial(activity);
                AppPrefs.getInstance(this.activity).setAdAppear(true);
            }
        }
        Snackbar snackbar = Snackbar.make(view, "Select Card ", BaseTransientBottomBar.LENGTH_LONG);
        snackbar.setAction("Action", null);
        snackbar.show();
        // Replaces whatever adapter the font, color or clear buttons left on the same list.
        activity.optionList.setAdapter(activity.backgroundAdapter);
    }
}
