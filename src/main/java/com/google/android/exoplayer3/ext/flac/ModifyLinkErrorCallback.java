package com.google.android.exoplayer3.ext.flac;

import app.feedback2.ErrorCallback;

/**
 * App code that R8 moved into this package: the error of the detail's /video/modify_link, printed.
 */
public final class ModifyLinkErrorCallback implements ErrorCallback {
    @Override
    public void onError(Exception e) {
        // The failure is only printed, and the user sees nothing.
        e.printStackTrace();
    }
}
