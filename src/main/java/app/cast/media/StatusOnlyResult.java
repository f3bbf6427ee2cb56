/*
 * Result that carries only a Status and returns it as given.
 */
package app.cast.media;

import com.google.android.gms.common.api.Status;

public final class StatusOnlyResult implements StatusResult {
    public final Status status;

    public StatusOnlyResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
