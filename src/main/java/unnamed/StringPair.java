/*
 * Immutable pair of two strings; the constructor throws NullPointerException if either is null.
 */
package unnamed;

import java.util.Objects;

public final class StringPair {
    public final String name;
    public final String version;

    public StringPair(String name, String version) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(version);
        this.name = name;
        this.version = version;
    }
}
