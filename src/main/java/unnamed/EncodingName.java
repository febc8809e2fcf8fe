/*
 * Value type holding a non-null encoding name, with equality and hashing based on that name alone.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        // A null name is rejected at construction, so equals and hashCode can dereference name
        // without checks.
        if (str == null) {
            ErrorHelper.nullPointer("name is null");
            throw null;
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        String str = this.name;
        String str2 = ((EncodingName) obj).name;
        return str.equals(str2);
    }

    @Override
    public final int hashCode() {
        // Mixes the name's hash with a fixed constant; equal names still give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return StringUtils.appendWithSuffix(sb, this.name, "\"}");
    }
}
