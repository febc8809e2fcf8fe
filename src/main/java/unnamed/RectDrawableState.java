/*
 * Constant state for a rect-cutout drawable that pairs shape content with a cut-out rectangle.
 * newDrawable creates a RectCutoutDrawable tied back to this state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends PanelProperties {
    public final RectF bounds;

    public RectDrawableState(ShapeAppearanceBuilder content, RectF contentBounds) {
        super(content);
        this.bounds = contentBounds;
    }

    public RectDrawableState(RectDrawableState from) {
        super(from);
        // The copy shares the same RectF object, so changing it affects both states.
        this.bounds = from.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        RectCutoutDrawable drawable = new RectCutoutDrawable(this);
        drawable.cutoutState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
