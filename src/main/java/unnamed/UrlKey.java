/*
 * Metadata frame keyed by id, optional tag and URL, with value equality over all three fields.
 * toString shows only the id and URL.
 */
package unnamed;

import java.util.Objects;

public final class UrlKey extends MetadataFrame {
    public final String tag;
    public final String url;

    public UrlKey(String str, String str2, String str3) {
        super(str);
        this.tag = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a UrlKey.
        if (obj == null || UrlKey.class != obj.getClass()) {
            return false;
        }
        UrlKey urlKey = (UrlKey) obj;
        return this.id.equals(urlKey.id) && Objects.equals(this.tag, urlKey.tag) && this.url.equals(urlKey.url);
    }

    @Override
    public final int hashCode() {
        // Hash combines id, then tag (0 when null), then url, each scaled by 31. Tag is the only
        // field handled null-safely here and in equals.
        int m = InlineHelpers.hashCombine(527, 31, this.id);
        String str = this.tag;
        return this.url.hashCode() + ((m + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.id + ": url=" + this.url;
    }
}
