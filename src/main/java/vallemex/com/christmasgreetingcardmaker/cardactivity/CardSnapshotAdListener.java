package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.graphics.Bitmap;
import android.view.View;

import app.prefs.AppPrefs;

import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;

/**
 * Captures the card background and passes it to MainActivity, showing ads along the way.
 */
class CardSnapshotAdListener implements View.OnClickListener {
    final MainActivity activity;

    CardSnapshotAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The first interstitial is shown only once per stored ad flag, and only when slot "5" is
        // listed.
        if (!AppPrefs.getInstance(activity).isAdAppear() && RemoteConfigManager.getInstance().shouldShowAd()) {
           if ( NetworkUtils.isInFirstList("5")){
            AdDisplayManager.showInterstitial(activity);
            AppPrefs.getInstance(activity).setAdAppear(true);}
        }
        activity.btntoast(view);
        // The drawing cache has to be enabled and built before getDrawingCache returns the current
        // pixels.
        activity.backgroundLayout.setDrawingCacheEnabled(true);
        activity.backgroundLayout.buildDrawingCache();
        Bitmap drawingCache = activity.backgroundLayout.getDrawingCache();
        activity.saveCardToGallery(drawingCache);
       // This interstitial is shown on every click, whatever the stored flag or remote config
       // says.
       AdDisplayManager.showInterstitial(activity);
    }
}
