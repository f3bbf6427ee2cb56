package ads.applovin;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Passed to AppLovin initialization where no follow-up work is needed.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        // Nothing to do once the SDK is ready.
    }
}
