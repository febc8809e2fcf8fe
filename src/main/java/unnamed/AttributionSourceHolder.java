/*
 * Wraps one AttributionSource, set once at construction and readable both through the public final
 * field and through getSource.
 */
package unnamed;

import android.content.AttributionSource;

public final class AttributionSourceHolder {
    public final AttributionSource source;

    public AttributionSourceHolder(AttributionSource source) {
        this.source = source;
    }

    public final AttributionSource getSource() {
        return this.source;
    }
}
