/*
 * Ranks media formats, resolves each to a callback and reports whether a format is resolved;
 * defaultOptions is an UnsupportedParserFactory instance shared through the interface.
 */
package unnamed;

public interface ValueResolver {
    ValueResolver defaultOptions = new UnsupportedParserFactory();

    int rank(androidx.media3.common.Format schema);

    ResultCallback14 resolve(androidx.media3.common.Format schema);

    boolean isResolved(androidx.media3.common.Format schema);
}
