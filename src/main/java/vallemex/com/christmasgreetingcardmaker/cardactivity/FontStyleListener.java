/*
 * Click handler that may show one interstitial, then shows a snackbar and points MainActivity's
 * shared option list at fontAdapter.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.prefs.AppPrefs;

import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;

class FontStyleListener implements View.OnClickListener {
    final MainActivity activity;

    FontStyleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Same once-per-flag rule as the other option buttons, here for bottom slot "1". Once the
        // ad-appeared flag is set by any of them, none of these buttons shows this interstitial
        // again.
        if (!AppPrefs.getInstance(this.activity).isAdAppear() && RemoteConfigManager.getInstance().shouldShowAd()) {
            if (  NetworkUtils.hasBottomAd("1")) {
                AdDisplayManager.showInterstitial(activity);
                AppPrefs.getInstance(this.activity).setAdAppear(true);
            }
        }
        Snackbar snackbar = Snackbar.make(view, "Change Text Font Style", BaseTransientBottomBar.LENGTH_LONG);
        snackbar.setAction( "Action", null);
        snackbar.show();
        // Swaps the list to font choices, replacing the background or color adapter set by the
        // other buttons.
        activity.optionList.setAdapter(activity.fontAdapter);
    }
}
