/*
 * Pending result created with no API client, whose createFailedResult always returns the Status
 * given at construction and ignores the one passed in.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super((com.google.android.gms.common.api.GoogleApiClient) null);
        this.status = status;
    }

    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(Status status) {
        return this.status;
    }
}
