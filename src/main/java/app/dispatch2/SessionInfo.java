/*
 * Immutable value of a timestamp, status, ready flag and JSON payload, with equality over all four
 * fields.
 */
package app.dispatch2;

import java.util.Arrays;

import org.json.JSONObject;

import com.google.android.gms.common.util.JsonUtils;

public final class SessionInfo {
    public final JSONObject data;
    public final boolean ready;
    public final int status;
    public final long timestamp;

    public SessionInfo(final long timestamp, final int status, final boolean ready, final JSONObject data) {
        this.timestamp = timestamp;
        this.status = status;
        this.ready = ready;
        this.data = data;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            // Null fails instanceof, so equals(null) returns false.
            if (!(o instanceof SessionInfo)) {
                return false;
            }
            final SessionInfo sessionInfo = (SessionInfo) o;
            // JSONObject does not override equals, so data is compared through
            // JsonUtils.areJsonValuesEquivalent instead.
            return this.timestamp == sessionInfo.timestamp && this.status == sessionInfo.status && this.ready == sessionInfo.ready && JsonUtils.areJsonValuesEquivalent(this.data, sessionInfo.data);
        }
        // The same reference is equal without comparing any fields.
        return true;
    }

    @Override
    public final int hashCode() {
        // The array initializer boxes timestamp and status to Long and Integer, and
        // Arrays.hashCode combines the four values in field order.
        return Arrays.hashCode(new Object[]{this.timestamp, this.status, Boolean.valueOf(this.ready), this.data});
    }
}
