/*
 * Four pixel sides form an immutable value. of() maps all zeros to the shared NONE instance, which
 * ZERO aliases, and every from-platform method goes through of(). Because of that, two equal
 * values may or may not be the same object, so compare them with equals.
 */
package unnamed;

/**
 * An immutable set of left, top, right and bottom inset values in pixels, convertible to and from
 * the platform Insets type.
 */
public final class Insets2 {
    public static final Insets2 NONE = new Insets2(0, 0, 0, 0);
    public static final Insets2 ZERO = NONE;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** All four values 0 give the shared NONE instance. */
    public static Insets2 of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new Insets2(left, top, right, bottom);
    }

    /** The larger of the two values on each side. */
    public static Insets2 combine(Insets2 a, Insets2 b) {
        // Each side takes its larger value. For example, (10, 0, 5, 0) and (4, 8, 5, 0) combine to
        // (10, 8, 5, 0).
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static Insets2 toCompatInsets(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static Insets2 fromPlatformInsets(android.graphics.Insets insets) {
        return toCompatInsets(insets);
    }

    public static Insets2 fromPlatform(android.graphics.Insets insets) {
        return toCompatInsets(insets);
    }

    public android.graphics.Insets toPlatformInsets() {
        // The platform Insets class exists only from API level 29, so this needs that level at run
        // time.
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so comparing classes gives the same result as an instanceof check.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Insets2 other = (Insets2) o;
        return bottom == other.bottom && left == other.left && right == other.right && top == other.top;
    }

    @Override
    public int hashCode() {
        // Example: sides (1, 2, 3, 4) hash to ((1·31+2)·31+3)·31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
