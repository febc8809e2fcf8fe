/*
 * Value holder for a slide-offset function and a finite animation spec, with equality and hashing
 * over both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideParams {
    public final androidx.compose.animation.core.FiniteAnimationSpec animationSpec;
    public final Function1 slideOffset;

    public SlideParams(Function1 function1, androidx.compose.animation.core.FiniteAnimationSpec layoutParamsFactory) {
        this.slideOffset = function1;
        this.animationSpec = layoutParamsFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SlideParams) {
            SlideParams slideParams = (SlideParams) obj;
            // Either field being null makes equals and hashCode throw NullPointerException.
            if (this.slideOffset.equals(slideParams.slideOffset) && this.animationSpec.equals(slideParams.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the offset's hash plus the spec's hash, from the same fields equals
        // compares, so equal objects hash alike.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
