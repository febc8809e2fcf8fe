/*
 * Easing that returns its input unchanged, so progress is linear.
 */
package unnamed;

public final class IdentityEasing implements androidx.compose.animation.core.Easing {

    @Override
    public float transform(float input) {
        return input;
    }
}
