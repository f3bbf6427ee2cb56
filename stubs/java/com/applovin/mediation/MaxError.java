// Stand-in for AppLovin MAX's ad error (com.applovin:applovin-sdk): what a failed load reports.
package com.applovin.mediation;

public class MaxError {

    /** The code a load reports when there is no ad to serve. */
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
