/*
 * Click handler that renders MainActivity's backgroundLayout into its drawing cache, saves that
 * bitmap through saveCardToGallery and reports the outcome. Two interstitial calls surround the
 * save. The first depends on the stored ad-appeared flag and bottom slot "5". The second runs only
 * when the first did not and remote config allows ads. So while ads are allowed, each click calls
 * showInterstitial exactly once.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import app.prefs.AppPrefs;

import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;

class CardSnapshotAdListener implements View.OnClickListener {
    final MainActivity activity;

    CardSnapshotAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Stays false unless the first branch ran. The later check reads it so that one click
        // never calls showInterstitial twice.
        boolean firstAdShown = false;
        if (!AppPrefs.getInstance(activity).isAdAppear() && RemoteConfigManager.getInstance().shouldShowAd()) {
           if ( NetworkUtils.hasBottomAd("5")){
            firstAdShown = true;
            AdDisplayManager.showInterstitial(activity);
            AppPrefs.getInstance(activity).setAdAppear(true);}
        }
        // getDrawingCache reflects the layout as currently drawn only after the cache is enabled
        // and built, in this order.
        activity.backgroundLayout.setDrawingCacheEnabled(true);
        activity.backgroundLayout.buildDrawingCache();
        Bitmap drawingCache = activity.backgroundLayout.getDrawingCache();
        // The saved message shows only once the file is written.
        if (activity.saveCardToGallery(drawingCache)) {
            // btntoast receives the clicked view. It runs only on a true result from
            // saveCardToGallery.
            activity.btntoast(view);
        } else {
            Toast.makeText(activity, "The card could not be saved", Toast.LENGTH_LONG).show();
        }
       // This interstitial is shown on each click that did not show the one above, while remote
       // config allows ads.
       if (!firstAdShown && RemoteConfigManager.getInstance().shouldShowAd()) {
           AdDisplayManager.showInterstitial(activity);
       }
    }
}
