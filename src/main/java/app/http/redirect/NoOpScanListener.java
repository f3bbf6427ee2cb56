/*
 * Media scanner client whose connect and scan-complete callbacks do nothing, for scans whose
 * result is not needed.
 */
package app.http.redirect;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

    public NoOpScanListener(int unusedMode) {
    }

    @Override
    public final void onMediaScannerConnected() {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
