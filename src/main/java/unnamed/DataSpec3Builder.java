package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Mutable copy of a DataSpec3's fields (DataSpec3.buildUpon fills it), from which a changed spec
 * is built.
 */
public final class DataSpec3Builder {
    public Uri uri;
    public int httpMethod = 1;
    public byte[] httpBody;
    public Map httpRequestHeaders = java.util.Collections.emptyMap();
    public long position;
    public long length = -1L;
    public String key;
    public int flags;

    public final DataSpec3 build() {
        return new DataSpec3(this.uri, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.position, this.length, this.key, this.flags);
    }
}
