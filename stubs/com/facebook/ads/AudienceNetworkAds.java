// Stand-in for AudienceNetworkAds of Facebook Audience Network
// (com.facebook.android:audience-network-sdk), an ad service that is not rebuilt here: there is
// nothing to initialise.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
