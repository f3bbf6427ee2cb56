// Stand-in for Google Mobile Ads' ad request (play-services-ads): built and handed to a load; it carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
