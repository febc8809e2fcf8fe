/*
 * Holds a key and value string pair, with equality and hashing based on both strings and a
 * toString that shows both.
 */
package unnamed;

import androidx.resourceinspection.annotation.Attribute;

public final class CustomAttribute extends Attribute {
    public final String key;
    public final String value;

    /**
     * Both strings must be non-null, because equals and hashCode call methods on them.
     */
    public CustomAttribute(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Attribute) {
            CustomAttribute customAttribute = (CustomAttribute) ((Attribute) obj);
            if (this.key.equals(customAttribute.key) && this.value.equals(customAttribute.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key hash first and the value hash second with the multiplier 1000003, so equal
        // pairs hash alike and swapping key and value usually changes the hash.
        return this.value.hashCode() ^ ((this.key.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return StringUtils2.finish(sb, this.value, "}");
    }
}
