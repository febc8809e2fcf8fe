/*
 * Holds one DashPathEffect in a final field so it can be passed around as a single object.
 */
package unnamed;

import android.graphics.DashPathEffect;

public final class DashPathEffectHolder {
    public final DashPathEffect effect;

    public DashPathEffectHolder(DashPathEffect effect) {
        this.effect = effect;
    }
}
