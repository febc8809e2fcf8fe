/*
 * Calls EdgeEffect features that may be missing on the running platform, catching any Throwable
 * and falling back: the two-argument constructor to the Context-only one, getDistance to 0, and
 * onPullDistance to onPull.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat3 {
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable error) {
            return new EdgeEffect(context);
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable error) {
            return 0.0f;
        }
    }

    public static float pullEdge(EdgeEffect edgeEffect, float dist, float displacement) {
        try {
            return edgeEffect.onPullDistance(dist, displacement);
        } catch (Throwable error) {
            // On fallback the pull is still applied, but 0 is returned as the consumed distance.
            edgeEffect.onPull(dist, displacement);
            return 0.0f;
        }
    }
}
