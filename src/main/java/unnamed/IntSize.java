/*
 * Immutable width and height pair compared by value. The constructor throws
 * IllegalArgumentException when Glide's Util.isValidDimension rejects either dimension.
 */
package unnamed;

public final class IntSize {
    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        if (!com.bumptech.glide.util.Util.isValidDimension(width)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!com.bumptech.glide.util.Util.isValidDimension(height)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof IntSize)) {
            return false;
        }
        IntSize other = (IntSize) that;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width);
        // Integer.hashCode returns the value itself, so Size(2, 3) hashes to 2 * 31 + 3 = 65.
        return Integer.hashCode(this.height) + result * 31;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }

}
