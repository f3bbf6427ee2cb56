// Stand-in for AppLovin's SDK configuration (com.applovin:applovin-sdk): handed to the init listener; the app reads nothing from it.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
