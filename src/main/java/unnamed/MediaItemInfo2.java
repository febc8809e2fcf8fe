/*
 * Immutable holder that ties a media item's URI and media3 Format to its id, title, URL and type
 * strings.
 */
package unnamed;

import android.net.Uri;

public final class MediaItemInfo2 {
    public final androidx.media3.common.Format format;
    public final String mediaId;
    public final String mediaTitle;
    public final String mediaType;
    public final String mediaUrl;
    public final Uri uri;

    /**
     * Arguments come in a different order from the fields: URI, format, id, title, URL, then type.
     */
    public MediaItemInfo2(Uri uri, androidx.media3.common.Format format, String mediaId, String mediaTitle, String mediaUrl, String mediaType) {
        this.uri = uri;
        this.format = format;
        this.mediaId = mediaId;
        this.mediaTitle = mediaTitle;
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
    }
}
