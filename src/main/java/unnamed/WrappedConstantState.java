/*
 * Drawable.ConstantState that holds a DrawableDelegate. Both newDrawable calls return a fresh
 * WrappedDrawable built from this state, and any Resources argument is ignored. It reports 0
 * changing configurations, so no configuration change is declared as affecting it.
 */
package unnamed;

import androidx.core.graphics.drawable.WrappedDrawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {

    public final DrawableDelegate delegate;

    public WrappedConstantState(DrawableDelegate delegate) {
        this.delegate = delegate;
    }

    @Override public final int getChangingConfigurations() {
        return 0;
    }

    @Override public final Drawable newDrawable() {
        return new WrappedDrawable(this);
    }

    @Override public final Drawable newDrawable(final Resources res) {
        return new WrappedDrawable(this);
    }
}
