/*
 * When remote config enables the coin feature, a click creates a PaymentNoteDialog of type 2 for
 * EarnHistoryActivity. If ads are allowed, it may also show an interstitial for screen slot "6"
 * and then calls toggleAdNetwork.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.view.View;

import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;

class SecondPaymentNoteListener implements View.OnClickListener {
    final EarnHistoryActivity activity;

    SecondPaymentNoteListener(EarnHistoryActivity earnHistoryActivity) {
        this.activity = earnHistoryActivity;
    }

    @Override
    public void onClick(View view) {
        if (RemoteConfigManager.getInstance().isCoinFeatureEnabled()) {
            // Same flow as the first note listener, but with type 2 here and screen slot "6"
            // below.
            new PaymentNoteDialog(activity, "", "",2);
            if (RemoteConfigManager.getInstance().shouldShowAd()
            ) {
                if ( NetworkUtils.hasScreenAd("6")) {
                    AdDisplayManager.showInterstitial(activity);
                }
                // Called whenever ads are allowed, whether or not hasScreenAd let an interstitial
                // show.
                activity.toggleAdNetwork();
            }
        }
    }
}
