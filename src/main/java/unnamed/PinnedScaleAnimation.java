/*
 * ScaleAnimation that, when anchored is set, freezes at the progress it had on its first frame by
 * moving its start time forward on every frame.
 */
package unnamed;

import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

public final class PinnedScaleAnimation
extends ScaleAnimation {
    public long firstStartTime;
    public boolean anchored;

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        if (this.anchored) {
            // Remembers the elapsed time at the first anchored frame. Example: start 1000 and
            // first frame 1100 store 100; at 1500 the start becomes 1400, so elapsed stays 100. An
            // elapsed time of 0 is not recorded and is measured again on the next frame.
            if (this.firstStartTime == 0L) {
                this.firstStartTime = currentTime - this.getStartTime();
            }
        }
        if (this.anchored) {
            this.setStartTime(currentTime - this.firstStartTime);
        }
        return super.getTransformation(currentTime, outTransformation, scale);
    }

    public PinnedScaleAnimation(float f, float f2, float f3, float f4, int n, float f5, int n2, float f6) {
        super(f, f2, f3, f4, n, f5, n2, f6);
    }
}
