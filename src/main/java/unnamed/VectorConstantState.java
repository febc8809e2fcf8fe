/*
 * Wraps another Drawable.ConstantState so that each new drawable it produces is a fresh
 * CompatDrawable whose delegate is the wrapped state's new drawable. Configuration and theme
 * queries are answered by the wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState wrappedState;

    public VectorConstantState(Drawable.ConstantState state) {
        this.wrappedState = state;
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrappedState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        CompatDrawable wrapper = new CompatDrawable();
        // The cast requires the wrapped state to produce a VectorDrawable, and anything else
        // throws ClassCastException. The Resources and theme variants below cast the same way.
        wrapper.delegate = (VectorDrawable) this.wrappedState.newDrawable();
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        CompatDrawable wrapper = new CompatDrawable();
        wrapper.delegate = (VectorDrawable) this.wrappedState.newDrawable(res);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        CompatDrawable wrapper = new CompatDrawable();
        wrapper.delegate = (VectorDrawable) this.wrappedState.newDrawable(res, theme);
        return wrapper;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrappedState.canApplyTheme();
    }
}
