/*
 * Lazy singleton around Firebase Remote Config. initialize must run first: it takes the
 * FirebaseRemoteConfig instance, sets a 180-second minimum fetch interval and loads defaults from
 * an XML resource. fetchConfig then fetches and activates, logging the result through
 * RemoteConfigFetchListener. Each getter reads one parameter as a string or boolean, so it returns
 * default values until a fetch activates new ones.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import vallemex.com.christmasgreetingcardmaker.R;

public class RemoteConfigManager {
    private static RemoteConfigManager instance;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Each key field names one Remote Config parameter; changing a string changes which server
     * parameter its getter reads.
     */
    private String willShowAdKey="willShowAd";
    private String fbInsAdKey = "fbInsAdWillAppear";
    private String fbInterstitialAdIdKey = "cgcmFbInstAdId";
    private String fbBannerAdIdKey = "cgcmFbBannerAdId";
    private String googleInterstitialAdIdKey = "cgcmGoogleInstAdId";
    private String googleBannerAdIdKey = "cgcmGoogleBannerAdId";
    private String screenContainsAdKey = "hasScreenContainAdCGCM";
    private String screenBannerAdKey="hasScreenBannerAdCGCM";
    private String bottomAdKey="hasBottomAd";
    private String googleAdActiveKey="isGoogleAdActive";
    private String fbAdActiveKey="isFbAdActive";
    private String coinFeatureKey="coinFeatureCGCM";
    private String integratedKey="isIntegrated";
    /**
     * Creates the instance without initializing it. fetchConfig and every getter dereference
     * remoteConfig, so they throw NullPointerException until initialize has run on this instance.
     */
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }

        return instance;
    }

    public void fetchConfig() {
        // The outcome is only logged. Newly activated values affect later getter calls, not checks
        // already made.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(this));
    }

    public String getBannerAdId(){
        return remoteConfig.getString(fbBannerAdIdKey);
    }
    public String getInterstitialAdId(){
        return remoteConfig.getString(fbInterstitialAdIdKey);
    }
    public boolean shouldShowFbInsAd(){
        return remoteConfig.getBoolean(fbInsAdKey);
    }
    public String getGoogleBannerAdId(){
        return remoteConfig.getString(googleBannerAdIdKey);
    }
    public String getGoogleInterstitialAdId(){
        return remoteConfig.getString(googleInterstitialAdIdKey);
    }
    /**
     * Returns the raw string stored under hasBottomAd.
     */
    public String getBottomAdId(){
        return remoteConfig.getString(bottomAdKey);
    }
    public String getScreenBannerAdId(){
        return remoteConfig.getString(screenBannerAdKey);
    }
    public String getScreenContainsAdId(){
        return remoteConfig.getString(screenContainsAdKey);
    }
    /**
     * The main ad switch; nearly every ad call in this package checks it first.
     */
    public boolean shouldShowAd(){
        return remoteConfig.getBoolean(willShowAdKey);
    }

    public void initialize() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // With 180 seconds, a fetch within three minutes of the last successful one is served from
        // the cached values instead of the server.
        builder.setMinimumFetchIntervalInSeconds(180L);
        FirebaseRemoteConfigSettings settings = builder.build();
        // Both calls are asynchronous. Getters called before the defaults finish loading can
        // return the library's static defaults.
        remoteConfig.setConfigSettingsAsync(settings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    public boolean isCoinFeatureEnabled(){
        return remoteConfig.getBoolean(coinFeatureKey);
    }

    public boolean isFbAdActive(){
        return remoteConfig.getBoolean(fbAdActiveKey);
    }
    public boolean isGoogleAdActive(){
        return remoteConfig.getBoolean(googleAdActiveKey);
    }
    public boolean isIntegrated(){
        return remoteConfig.getBoolean(integratedKey);
    }

}
