// Stand-in for AdSize of Facebook Audience Network (com.facebook.android:audience-network-sdk), an
// ad service that is not rebuilt here: a banner's height in dp.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
