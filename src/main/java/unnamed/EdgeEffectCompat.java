/*
 * Wraps EdgeEffect calls that a given platform release may lack. Each call catches any Throwable
 * and falls back to an older call or to a neutral value.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import org.jetbrains.annotations.NotNull;

public final class EdgeEffectCompat {
    public static final EdgeEffectCompat INSTANCE = new EdgeEffectCompat();

    @NotNull
    public final EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch(Throwable ignored) {
            // The fallback constructor drops attributeSet entirely.
            return new EdgeEffect(context);
        }
    }

    public final float getDistanceCompat(EdgeEffect edgeEffect) {
        float noDistance = 0f;
        try {
            return edgeEffect.getDistance();
        } catch(Throwable ignored) {
            // Any failure reads as zero distance.
            return noDistance;
        }
    }

    public final float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        float f = 0f;
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch(Throwable ignored) {
            // When onPullDistance is unavailable, onPull gets the same two arguments and 0 is
            // returned in place of a consumed distance.
            edgeEffect.onPull(deltaDistance, displacement);
            return f;
        }
    }
}
