/*
 * Wraps an animated image drawable as a held resource. It reports a memory estimate from the
 * drawable's intrinsic size, stops the animation and drops its callbacks on reset, and hands the
 * same drawable back typed as a plain Drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableResource implements ResourceHolder {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getPriority() {
        int length = this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight();
        // The estimate is width times height times bytes per pixel for ARGB_8888, doubled. For
        // example, 100 by 50 at 4 bytes per pixel gives 8 times 5000, which is 40000.
        int p = ConnectionFactory2.bytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        return p * length;
    }

    @Override
    public final void reset() {
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }

    @Override
    public final Class getType() {
        return Drawable.class;
    }

    @Override
    public final Object get() {
        return this.drawable;
    }
}
