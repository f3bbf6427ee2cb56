// Stand-in for Google Mobile Ads' ad error (play-services-ads): code, message and domain of a failure.
package com.google.android.gms.ads;

public class AdError {

    /** The code a load reports when there is no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
