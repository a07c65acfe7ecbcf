/*
 * At process start, before any activity runs, initializes the Audience Network ads SDK, then sets
 * up RemoteConfigManager and starts its config fetch.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        RemoteConfigManager.getInstance().initialize();
        RemoteConfigManager.getInstance().fetchConfig();
    }
}
