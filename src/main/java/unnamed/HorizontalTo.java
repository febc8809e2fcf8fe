package unnamed;

/**
 * Value object for one horizontal coordinate, built with super argument 3. Equality and hash use
 * Float.compare and Float.hashCode, so NaN equals NaN and 0.0f is not equal to -0.0f, and equal
 * objects always hash alike.
 */
public final class HorizontalTo extends BitFlagsBase {
    public final float x;

    public HorizontalTo(float f) {
        super(3);
        this.x = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTo)) {
            return false;
        }
        return Float.compare(this.x, ((HorizontalTo) obj).x) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        return EnumUtils.appendFloatChar(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}
