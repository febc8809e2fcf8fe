/*
 * Decides whether to handle a Uri, given an adapter callback and app-link flag.
 */
package unnamed;

import android.net.Uri;

public interface UriLoadCallback {
    boolean shouldHandle(Uri uri, Object adapterCallback, boolean isAppLink);

    void reset();
}
