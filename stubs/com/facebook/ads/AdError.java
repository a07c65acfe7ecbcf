// Stand-in for AdError of Facebook Audience Network (com.facebook.android:audience-network-sdk), an
// ad service that is not rebuilt here: the reason a load failed.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
