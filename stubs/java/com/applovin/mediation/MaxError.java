// Stand-in for AppLovin MAX's ad error (com.applovin:applovin-sdk): what a failed load reports.
package com.applovin.mediation;

/**
 * A class with only a message; the real MaxError is an interface that also gives getCode.
 */
public class MaxError {

    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
