/*
 * An EdgeEffect that reads the screen density once, through Compose's Density for the context, and
 * keeps a pullDistance field. Each absorb, pull and release override first resets pullDistance to
 * zero and then runs the platform behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class DensityEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public DensityEdgeEffect(Context context) {
        super(context);
        this.density = androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context).getDensity() * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        // Each override clears pullDistance before delegating, so no value stays in it across a
        // platform edge event.
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }
}
