// Stand-in for the Mobile Ads SDK, which is not served here: an ad request with nothing in it.
package com.google.android.gms.ads;

public class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
