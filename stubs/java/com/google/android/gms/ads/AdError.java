// Stand-in for Google Mobile Ads' ad error (play-services-ads): the message of a failure.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
