package unnamed;

public interface FloatTransform2 {
    /**
     * Builds a androidx.compose.ui.Modifier from the given modifier and the float f.
     */
    androidx.compose.ui.Modifier apply(androidx.compose.ui.Modifier modifier, float f);
}
