/*
 * Adapts the platform Animatable2 callback to a DrawableTintHelper: animation start calls
 * applyTint and animation end calls onDrawableChanged, each with the animating drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackForwarder extends Animatable2.AnimationCallback {
    /**
     * Receives both callbacks; it is set once in the constructor.
     */
    public final DrawableTintHelper listener;

    public AnimationCallbackForwarder(DrawableTintHelper listener) {
        this.listener = listener;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        // End and start go to different helper methods, so swapping them would move the tint step
        // to the end of the animation.
        this.listener.onDrawableChanged(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        this.listener.applyTint(drawable);
    }
}
