/*
 * Supplies stream extractors; unless overridden, the per-URI lookup ignores the URI and headers.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface MediaSourceProvider {
    StreamExtractor[] getDefaultSources();

    default StreamExtractor[] getSourcesForUri(Uri uri, Map headers) {
        return this.getDefaultSources();
    }
}
