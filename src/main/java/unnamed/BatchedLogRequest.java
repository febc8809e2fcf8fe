/*
 * Concrete datatransport BatchedLogRequest holding a list of log requests, with equality, hashing
 * and text all derived from that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends com.google.android.datatransport.cct.internal.BatchedLogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public java.util.List getLogRequests() {
        return this.logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof com.google.android.datatransport.cct.internal.BatchedLogRequest) {
            // Two instances are equal when their lists are equal element by element; the same
            // instance matches at once.
            return this.logRequests.equals(((BatchedLogRequest) ((com.google.android.datatransport.cct.internal.BatchedLogRequest) obj)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only the list keeps equal objects at equal hashes, as equals requires.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // Produces BatchedLogRequest{logRequests=...} with the list's own text in the middle,
        // followed by the closing brace.
        return StringUtils.appendWithSuffix("}", new StringBuilder("BatchedLogRequest{logRequests="), this.logRequests);
    }
}
