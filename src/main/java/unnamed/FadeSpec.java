/*
 * Value type for a fade with alpha fixed at 0.0 and a given animation spec; equality, hash and
 * text depend only on that spec.
 */
package unnamed;

public final class FadeSpec {

    public final androidx.compose.animation.core.FiniteAnimationSpec animationSpec;

    public FadeSpec(androidx.compose.animation.core.FiniteAnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fadeSpec = (FadeSpec) obj;
        // Float.compare(0.0F, 0.0F) is always 0, so equality comes down to animationSpec.equals; a
        // null spec here throws NullPointerException.
        return Float.compare(0.0F, 0.0F) == 0 && this.animationSpec.equals(fadeSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(0.0F) is 0, so the hash equals the spec's own hash code.
        return this.animationSpec.hashCode() + (Float.hashCode(0.0F) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + this.animationSpec + ')';
    }
}
