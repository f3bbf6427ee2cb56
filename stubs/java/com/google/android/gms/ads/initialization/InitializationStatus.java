// Stand-in for Google Mobile Ads' init status (play-services-ads): handed to the init listener; nothing reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
