/*
 * A value key that is equal when both field number and group flag match.
 */
package unnamed;

public final class TagKey {
    public final int fieldNumber;
    public final boolean isGroup;

    public TagKey(int fieldNumber, boolean isGroup) {
        this.fieldNumber = fieldNumber;
        this.isGroup = isGroup;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TagKey.class != o.getClass()) {
            return false;
        }
        TagKey other = (TagKey) o;
        if (this.fieldNumber == other.fieldNumber && this.isGroup == other.isGroup) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: field 5 as a group hashes to 5*31+1 = 156, and as a non-group to 155.
        return (this.fieldNumber * 31) + (this.isGroup ? 1 : 0);
    }
}
