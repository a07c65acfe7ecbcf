// Stand-in for Ad of Facebook Audience Network (com.facebook.android:audience-network-sdk), an ad
// service that is not rebuilt here: what the ad callbacks are given.
package com.facebook.ads;

public interface Ad {
}
