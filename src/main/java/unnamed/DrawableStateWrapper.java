/*
 * Supplies Drawable.ConstantState in two modes, chosen by the constructor and kept in kind: kind 0
 * wraps another ConstantState, and kind 1 holds one jw0 drawable. In kind 0, each newDrawable
 * variant asks the wrapped state for a fresh drawable, stores it in field a of a new jo and sets
 * jo's f as that drawable's callback. In kind 1, newDrawable() returns the held drawable itself,
 * and the Resources variants fall back to the Drawable.ConstantState defaults.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper extends Drawable.ConstantState {

    public final Object payload;
    /**
     * 0 for a wrapped ConstantState, 1 for a held jw0; each switch below branches on it.
     */
    public final int kind;

    public DrawableStateWrapper(Drawable.ConstantState state) {
        this.kind = 0;
        this.payload = state;
    }

    public DrawableStateWrapper(jw0 drawable) {
        this.kind = 1;
        this.payload = drawable;
    }

    @Override
    public boolean canApplyTheme() {
        switch (kind) {
            case 0:
                return ((Drawable.ConstantState) payload).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (kind) {
            case 0:
                return ((Drawable.ConstantState) payload).getChangingConfigurations();
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (kind) {
            case 0:
                jo destination = new jo(null);
                Drawable originalDrawable = ((Drawable.ConstantState) payload).newDrawable();
                destination.a = originalDrawable;
                // The inner drawable's invalidation callbacks go to destination.f rather than to
                // whatever drawable the original state belonged to.
                originalDrawable.setCallback(destination.f);
                return destination;
            default:
                // Returns the same object on every call, not a copy.
                return (jw0) payload;
        }
    }

    @Override
    public Drawable newDrawable(Resources res) {
        switch (kind) {
            case 0:
                jo destination = new jo(null);
                Drawable originalDrawable = ((Drawable.ConstantState) payload).newDrawable(res);
                destination.a = originalDrawable;
                originalDrawable.setCallback(destination.f);
                return destination;
            default:
                return super.newDrawable(res);
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        switch (kind) {
            case 0:
                jo destination = new jo(null);
                Drawable originalDrawable = ((Drawable.ConstantState) payload).newDrawable(res, theme);
                destination.a = originalDrawable;
                originalDrawable.setCallback(destination.f);
                return destination;
            default:
                return super.newDrawable(res, theme);
        }
    }
}
