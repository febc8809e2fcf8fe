/*
 * ContentRequest carrying the Uri it was built with, stored as given, null included.
 */
package unnamed;

import android.net.Uri;

public final class UriRequest extends ContentRequest {

    public final Uri uri;

    public UriRequest(Uri uri) {
        this.uri = uri;
    }
}
