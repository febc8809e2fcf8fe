package unnamed;

public interface FloatTransform2 {
    /**
     * Builds a Modifier2 from the given modifier and the float f.
     */
    Modifier2 apply(Modifier2 modifier, float f);
}
