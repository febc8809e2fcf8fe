/*
 * An immutable value key made of a non-empty name, a source and a target media3 Format, and a
 * major or minor version. Equality and hashing go field by field, so equal keys find each other in
 * hash-based maps.
 */
package unnamed;

import androidx.media3.common.Format;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class CacheKey {
    public final String name;
    public final Format source;
    public final Format target;
    public final int majorVersion;
    public final int minorVersion;

    /**
     * A null or empty name is sent to ThrowingHelper. The target must be non-null through
     * Objects.requireNonNull, while source is stored as given.
     */
    public CacheKey(
            String name,
            Format source,
            Format target,
            int majorVersion,
            int minorVersion) {
        // At most one of the two versions may be non-zero.
        Assertions2.ensureTrueOrFail((majorVersion == 0) || (minorVersion == 0));
        if (TextUtils.isEmpty(name)) {
            ThrowingHelper.throwIllegalArgument();
        }
        this.name = name;
        this.source = source;
        this.target = Objects.requireNonNull(target);
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) o;
        return majorVersion == cacheKey.majorVersion
                && minorVersion == cacheKey.minorVersion
                && name.equals(cacheKey.name)
                && source.equals(cacheKey.source)
                && target.equals(cacheKey.target);
    }

    /**
     * Mixes the same five fields that equals compares, so equal keys hash alike. For example,
     * major 2 and minor 0 give 527+2=529, then 529*31+0=16399, before the name hash is folded in.
     */
    @Override
    public int hashCode() {
        int result = 17 * 31 + majorVersion;
        result = 31 * result + minorVersion;
        result = 31 * result + name.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + target.hashCode();
        return result;
    }

}
