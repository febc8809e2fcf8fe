/*
 * Animation interpolator that passes each input fraction to Wave.b and returns that result
 * unchanged.
 */
package unnamed;

import android.view.animation.Interpolator;

import in.dortarix.hypernfc.Wave;

public final class WaveInterpolator implements Interpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return Wave.b(f);
    }
}
