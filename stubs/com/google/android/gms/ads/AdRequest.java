// Stand-in for AdMob's AdRequest (com.google.android.gms:play-services-ads), an ad service that is
// not rebuilt here: an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
