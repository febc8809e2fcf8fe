/*
 * Immutable pair of float offsets with value-based equality, hashing and text form.
 */
package unnamed;

public final class FloatPair extends BitFlagsBase {
    public final float xOffset;

    public final float yOffset;

    public FloatPair(float xOffset, float yOffset) {
        super(3);
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatPair)) {
            return false;
        } else {
            final FloatPair pair = (FloatPair) other;
            // Float.compare rather than == so NaN equals NaN and 0.0f differs from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.xOffset, pair.xOffset) != 0) {
                return false;
            } else {
                return Float.compare(this.yOffset, pair.yOffset) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; pairs that are equal have equal hashes because each
        // part uses Float.hashCode.
        return (Float.hashCode(this.xOffset) * 31) + Float.hashCode(this.yOffset);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("");
        sb.append(this.xOffset).append("");
        // EnumUtils.appendFloatChar is given yOffset and a closing parenthesis to finish the text.
        return EnumUtils.appendFloatChar(sb, this.yOffset, ')');
    }
}
