/*
 * A cloneable HTTP call that runs through execute or enqueue, can be cancelled, and reports
 * whether it has executed.
 */
package unnamed;

import okhttp3.internal.cache.CacheRequest;

import java.io.IOException;

public interface HttpCall<T> extends Cloneable {
    void cancel();

    HttpCall<T> clone();

    ApiResponse execute() throws IOException;

    CacheRequest request();

    void enqueue(FadeListener fadeListener);

    boolean isExecuted();
}
