/*
 * A pending result whose failure case yields a StatusOnlyResult2 with the given status and tag 0,
 * where QueueRequest uses tag 1.
 */
package app.cast.media;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedPendingResult extends BasePendingResult {
    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        return new StatusOnlyResult2(status, 0);
    }
}
