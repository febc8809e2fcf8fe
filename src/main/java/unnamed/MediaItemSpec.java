/*
 * Immutable holder for a media Uri, its media3 Format and a cache key string; none of the fields
 * is checked for null.
 */
package unnamed;

import android.net.Uri;

public final class MediaItemSpec {
    public final String cacheKey;
    public final androidx.media3.common.Format format;
    public final Uri uri;

    public MediaItemSpec(Uri uri, androidx.media3.common.Format format, String cacheKey) {
        this.uri = uri;
        this.format = format;
        this.cacheKey = cacheKey;
    }
}
