/*
 * Minimal StatusResult that wraps a Status and returns it from getStatus; of the constructor
 * arguments, only status is kept.
 */
package app.cast.media;

import com.google.android.gms.common.api.Status;

public final class StatusOnlyResult2 implements StatusResult {
    public final Status status;

    public StatusOnlyResult2(Status status, int variant) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
