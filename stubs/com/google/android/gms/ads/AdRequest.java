package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads request (ads are not rebuilt here): an empty value. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
