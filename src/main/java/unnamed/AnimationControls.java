/*
 * Thin wrappers that seek an AnimatorSet to a play time or reverse it; each one first calls
 * getClass() so that a null set throws before it is used.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimationControls {
    public static final AnimationControls INSTANCE = new AnimationControls();

    public final void setPlayTime(AnimatorSet animatorSet, long value) {
        animatorSet.getClass();
        animatorSet.setCurrentPlayTime(value);
    }

    public final void reverse(AnimatorSet animatorSet) {
        animatorSet.getClass();
        animatorSet.reverse();
    }
}
