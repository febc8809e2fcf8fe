/*
 * A Play services pending result tied to a GoogleApiClient; when the result fails, the failure
 * Status itself is returned as the result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult2 extends BasePendingResult {
    public StatusPendingResult2(final com.google.android.gms.common.api.GoogleApiClient client) {
        super(client);
    }

    @Override
    public final com.google.android.gms.common.api.Result createFailedResult(final Status status) {
        return status; // Status implements Result
    }


}
