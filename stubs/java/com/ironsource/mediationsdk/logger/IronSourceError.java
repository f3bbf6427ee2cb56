// Stand-in for ironSource's error (ironSource mediation SDK): code and message of a failure.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    /** The code a load reports when there is no ad to serve. */
    public static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
