/*
 * An insets-style measure policy with all four sides fixed at zero. Every width query passes 0 to
 * roundToPx regardless of the direction given.
 */
package unnamed;

public final class ZeroPaddingValues implements TextMeasurePolicy {
    @Override
    public final int minWidth(PixelDensity density) {
        return density.roundToPx(0.0f);
    }

    @Override
    public final int minWidthConstrained(PixelDensity density, DirectionMode direction) {
        return density.roundToPx(0.0f);
    }

    @Override
    public final int maxWidth(PixelDensity density) {
        return density.roundToPx(0.0f);
    }

    @Override
    public final int maxWidthConstrained(PixelDensity density, DirectionMode direction) {
        return density.roundToPx(0.0f);
    }

    @Override
    public final boolean equals(Object other) {
        // Apart from identity, only the type check depends on other, because the four dpEquals
        // calls always receive the same constant zeros.
        return this == other
                || other instanceof ZeroPaddingValues && FloatFormatter.dpEquals(0.0f, 0.0f) && FloatFormatter.dpEquals(0.0f, 0.0f)
                && FloatFormatter.dpEquals(0.0f, 0.0f) && FloatFormatter.dpEquals(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // The four sides are chained with multiplier 31, in the style of a data-class hash. All
        // inputs are constant, so every instance hashes alike.
        int hash = HashCodes.combine(0.0f, HashCodes.combine(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        return Float.hashCode(0.0f) + hash;
    }

    @Override
    public final String toString() {
        // Output is "Insets(" followed by left, top, right and bottom, each formatted from 0.0f by
        // FloatFormatter, then a closing parenthesis.
        StringBuilder sb = new StringBuilder("Insets(left=");
        sb.append(FloatFormatter.format(0.0f));
        sb.append(", top=");
        sb.append(FloatFormatter.format(0.0f));
        sb.append(", right=");
        sb.append(FloatFormatter.format(0.0f));
        sb.append(", bottom=");
        String str = FloatFormatter.format(0.0f);
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }
}
