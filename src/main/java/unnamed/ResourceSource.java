/*
 * Holds a source string, a timestamp and metadata as a BaseResource, handing back the timestamp
 * and metadata as stored and turning the source into a MediaType on each call to parseSource.
 */
package unnamed;

import androidx.compose.foundation.content.MediaType;

import java.util.regex.Pattern;

public final class ResourceSource extends BaseResource {
    public final String source;
    public final long timestamp;
    public final MetaData metadata;

    public ResourceSource(String source, long timestamp, MetaData metadata) {
        this.source = source;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * Parsing goes through AbstractMemberCache.parse; a null source, or one rejected with
     * IllegalArgumentException, yields null.
     */
    @Override
    public final MediaType parseSource() {
        String value = source;
        if (value != null) {
            Pattern pattern = MediaType.PATTERN;
            try {
                return AbstractMemberCache.parse(value);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final BufferedByteSource getMetadata() {
        return metadata;
    }
}
