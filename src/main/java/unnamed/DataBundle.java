/*
 * Value holder for a name, a description and an entries list, compared field by field with
 * null-safe Objects.equals and hashed from the same three fields, so equal bundles hash alike;
 * entries compare by the list's own equals.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DataBundle {
    public String name;
    public String description;
    public List entries;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataBundle)) {
            return false;
        }
        final DataBundle dataBundle = (DataBundle) obj;
        return Objects.equals(this.name, dataBundle.name) && Objects.equals(this.description, dataBundle.description) && Objects.equals(this.entries, dataBundle.entries);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.description, this.entries);
    }
}
