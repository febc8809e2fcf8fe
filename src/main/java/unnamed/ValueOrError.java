/*
 * Holds either a value with its CacheEntry6 or a RequestError; success means failure is null, and
 * resolved starts false in both constructors.
 */
package unnamed;

import com.appsflyer.attribution.RequestError;

public final class ValueOrError {
    public final CacheEntry6 error;
    public final RequestError failure;
    public boolean resolved;
    public final Object value;

    public ValueOrError(Object value, CacheEntry6 cacheEntry) {
        this.resolved = false;
        this.value = value;
        this.error = cacheEntry;
        this.failure = null;
    }

    public static ValueOrError of(RequestError requestError) {
        return new ValueOrError(requestError);
    }

    public final boolean isSuccess() {
        return this.failure == null;
    }

    public ValueOrError(RequestError requestError) {
        this.resolved = false;
        // value and error stay null on this path, so callers check isSuccess before reading them.
        this.value = null;
        this.error = null;
        this.failure = requestError;
    }
}
