/*
 * Two-component vector for Compose animations. Index 0 maps to v1 and index 1 maps to v2; reads
 * outside that range give 0 and writes outside it are ignored. newVector supplies a fresh zero
 * vector of the same shape, and reset zeroes this one in place.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float get(int i) {
        if (i == 0) {
            return this.v1;
        }
        // Any index other than 0 or 1 reads as 0.0f instead of throwing.
        if (i != 1) {
            return 0.0f;
        }
        return this.v2;
    }

    @Override
    public final int getSize$animation_core_release() {
        return 2;
    }

    @Override
    public final AnimationVector newVector$animation_core_release() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final void reset$animation_core_release() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void set$animation_core_release(int i, float f) {
        if (i == 0) {
            this.v1 = f;
        } else {
            // Writes to any index other than 0 or 1 are dropped silently.
            if (i != 1) {
                return;
            }
            this.v2 = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector2D) {
            AnimationVector2D animationVector2D = (AnimationVector2D) obj;
            // Components are compared with primitive ==, so a vector holding NaN is not equal even
            // to itself.
            if (animationVector2D.v1 == this.v1 && animationVector2D.v2 == this.v2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times hash(v1) plus hash(v2), so swapping the components usually changes the
        // hash.
        return Float.hashCode(this.v2) + (Float.hashCode(this.v1) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
