/*
 * Holds a key passed through media3's normalizeLanguageCode, plus a value, and compares instances
 * by both fields.
 */
package unnamed;

import java.util.Objects;

public final class TagPair {
    public static final String FIELD_ZERO;
    public static final String FIELD_ONE;
    public final String key;
    public final String value;

    static {
        // Reading Util.SDK_INT triggers media3 Util's static initialization before the fields below
        // are set.
        int initValue = androidx.media3.common.util.Util.SDK_INT;
        // Base-36 renderings of 0 and 1, which are simply "0" and "1".
        FIELD_ZERO = Integer.toString(0, 36);
        FIELD_ONE = Integer.toString(1, 36);
    }

    public TagPair(String key, String value) {
        this.key = androidx.media3.common.util.Util.normalizeLanguageCode(key);
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null || this.getClass() != object.getClass()) {
            return false;
        }
        TagPair other = (TagPair)object;
        // Objects.equals lets a null key or value match only another null.
        return Objects.equals(this.key, other.key) && Objects.equals(this.value, other.value) ? true : false;
    }

    @Override
    public int hashCode() {
        // Computes value hash times 31 plus key hash. A null key adds 0, but a null value throws
        // NullPointerException here.
        return this.value.hashCode() * 0x1F + (this.key == null ? 0 : this.key.hashCode());
    }
}
