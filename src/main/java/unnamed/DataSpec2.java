/*
 * An immutable request description holding a URI, HTTP headers and a start position.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class DataSpec2 {
    public static final AtomicLong NEXT_ID = new AtomicLong();

    public final Uri uri;
    public final Map httpRequestHeaders;
    public final long position;

    public DataSpec2(DataSpec3 dataSpec) {
        // Keeps only the source's URI; the headers become an empty immutable map and the position
        // is 0.
        this(dataSpec.uri, Collections.emptyMap(), 0L, 0L);
    }

    public DataSpec2(Uri uri, Map httpRequestHeaders, long position, long postBody) {
        this.uri = uri;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
    }
}
