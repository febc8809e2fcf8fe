/*
 * Immutable description of one read request: a URI, request headers, a start position, a byte
 * length and flags, all checked once at construction.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public final Uri uri;
    public final Map httpRequestHeaders;
    public final long position;
    public final long length;
    public final int flags;

    static {
        DEFAULT_FLAGS = 0;
        androidx.media3.common.MediaLibraryInfo.registerModule("media3.datasource");
    }

    public static final int DEFAULT_FLAGS;

    public DataSpec(Uri uri, Map map, long position, long length, int flags) {
        boolean z = false;
        boolean z2 = position >= 0;
        AppUtils5.ensureTrueOrFail(z2);
        AppUtils5.ensureTrueOrFail(z2);
        // Length must be positive or exactly -1; any other value, such as 0 or -5, leaves z false
        // and fails the check below.
        if (length > 0) {
            z = true;
        } else if (length == -1) {
            length = -1;
            z = true;
        }
        AppUtils5.ensureTrueOrFail(z);
        // Throws NullPointerException on a null uri before any field is set.
        uri.getClass();
        // Headers are copied before wrapping, so later changes to the caller's map don't show
        // through.
        HashMap map2 = new HashMap(map);
        this.uri = uri;
        this.httpRequestHeaders = Collections.unmodifiableMap(map2);
        this.position = position;
        this.length = length;
        this.flags = flags;
    }

    public DataSpec(Uri uri, long position, long length) {
        this(uri, Collections.EMPTY_MAP, position, length, 0);
    }

    /**
     * The method is always printed as GET and the fourth slot as null, whatever this spec holds.
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.concatBuilder("DataSpec[GET ", this.uri.toString(), ", ");
        sb.append(this.position);
        sb.append(", ");
        sb.append(this.length);
        sb.append(", null, ");
        return StringUtils.appendWithSuffix("]", sb, this.flags);
    }
}
