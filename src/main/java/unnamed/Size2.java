/*
 * Immutable width and height pair that checks both values on creation and compares, hashes and
 * prints them by value.
 */
package unnamed;

public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width2, int height2) {
        this.width = width2;
        this.height = height2;
        // Width is checked before height, and a failed check ends construction through
        // ThrowHelper, so no Size2 with a rejected value is returned.
        if (!ConnectionFactory2.isValidDimension(width)) {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
            throw null;
        } else if (!ConnectionFactory2.isValidDimension(height)) {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Size2)) {
            return false;
        }

        Size2 size2 = (Size2) o;
        if (width != size2.width) {
            return false;
        }
        return height == size2.height;
    }

    @Override
    public final int hashCode() {
        // Example: width 2 and height 3 give 2 * 31 + 3 = 65, using the same two fields that
        // equals compares.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
