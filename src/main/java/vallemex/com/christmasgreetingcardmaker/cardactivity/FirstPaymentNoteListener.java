/*
 * When remote config enables the coin feature, a click creates a PaymentNoteDialog of type 1 for
 * EarnHistoryActivity. If ads are allowed, it may also show an interstitial for screen slot "5"
 * and then calls toggleAdNetwork.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.view.View;

import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;

class FirstPaymentNoteListener implements View.OnClickListener {
    final EarnHistoryActivity activity;

    FirstPaymentNoteListener(EarnHistoryActivity earnHistoryActivity) {
        this.activity = earnHistoryActivity;
    }

    @Override
    public void onClick(View view) {
        if (RemoteConfigManager.getInstance().isCoinFeatureEnabled()) {
            // The dialog instance is not stored. The last argument, 1, is what sets it apart from
            // the second note listener, which passes 2.
            new PaymentNoteDialog(activity, "", "",1);

            if (RemoteConfigManager.getInstance().shouldShowAd()
            ) {
                if ( NetworkUtils.hasScreenAd("5")) {
                    AdDisplayManager.showInterstitial(activity);
                }
                // Runs whenever ads are allowed, even when hasScreenAd rejects the slot and no
                // interstitial was shown.
                activity.toggleAdNetwork();
            }
        }
    }
}
