/*
 * Positive pixel size. Equality, hashing and printing all use px alone.
 */
package unnamed;

public final class PixelSize extends SizeDimension {

    public final int px;

    public PixelSize(int px) {
        // Zero or a negative value goes to ThrowHelper.throwIllegalArgument, and the throw null
        // after it ensures the constructor never finishes with px unset.
        if (px > 0) {
            this.px = px;
        } else {
            ThrowHelper.throwIllegalArgument("px must be > 0.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize) || this.px != ((PixelSize) obj).px) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.px;
    }

    @Override
    public final String toString() {
        // Prints the bare number, for example 48.
        return String.valueOf(this.px);
    }
}
