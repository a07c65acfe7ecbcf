package vallemex.com.christmasgreetingcardmaker.cardactivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import vallemex.com.christmasgreetingcardmaker.R;

/**
 * Lazily created singleton over Firebase Remote Config. getInstance is not synchronized, and
 * initialize must run before any getter because remoteConfig stays null until then.
 */
public class RemoteConfigManager {
    private static RemoteConfigManager instance;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Each key string must match a parameter name in remote_config_defaults and on the server.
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
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }

        return instance;
    }

    /**
     * The fetch outcome only reaches RemoteConfigFetchListener, which logs it.
     */
    public void fetchConfig() {
        remoteConfig.c().addOnCompleteListener(new RemoteConfigFetchListener(this));
    }

    public String getBannerAdId(){
        return remoteConfig.b(fbBannerAdIdKey);
    }
    public String getInterstitialAdId(){
        return remoteConfig.b(fbInterstitialAdIdKey);
    }
    public boolean shouldShowFbInsAd(){
        return remoteConfig.a(fbInsAdKey);
    }
    public String getGoogleBannerAdId(){
        return remoteConfig.b(googleBannerAdIdKey);
    }
    public String getGoogleInterstitialAdId(){
        return remoteConfig.b(googleInterstitialAdIdKey);
    }
    public String getBottomAdId(){
        return remoteConfig.b(bottomAdKey);
    }
    public String getScreenBannerAdId(){
        return remoteConfig.b(screenBannerAdKey);
    }
    public String getScreenContainsAdId(){
        return remoteConfig.b(screenContainsAdKey);
    }
    /**
     * Master switch for ads. Every ad path in these screens checks it first.
     */
    public boolean shouldShowAd(){
        return remoteConfig.a(willShowAdKey);
    }

    /**
     * The config instance is stored first, then the settings and the XML defaults are applied to
     * it in that order.
     */
    public void initialize() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.a(180L);
        FirebaseRemoteConfigSettings settings = builder.build();
        remoteConfig.a(settings);
        remoteConfig.a(R.xml.remote_config_defaults);
    }

    public boolean isCoinFeatureEnabled(){
        return remoteConfig.a(coinFeatureKey);
    }

    public boolean isFbAdActive(){
        return remoteConfig.a(fbAdActiveKey);
    }
    public boolean isGoogleAdActive(){
        return remoteConfig.a(googleAdActiveKey);
    }

}
