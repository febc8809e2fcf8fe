/*
 * Turns a List input into a future by wrapping it, with the fixed pageSize and timeoutMillis, in a
 * ServiceRequest given to FutureUtils.toFuture.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ListMapper implements Mapper {
    public final int pageSize;
    public final long timeoutMillis;

    public ListMapper(int pageSize, long timeoutMillis) {
        this.pageSize = pageSize;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        // Input that is not a List throws ClassCastException here.
        List list = (List) input;
        return FutureUtils.toFuture(new ServiceRequest(list, pageSize, timeoutMillis));
    }
}
