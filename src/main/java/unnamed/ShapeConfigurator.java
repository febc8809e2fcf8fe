/*
 * Function that sets a rounded shape and bounds clipping on a ShapeScope, sizing both radii from
 * display density.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeConfigurator extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int shapeType;
    public final boolean clipToBounds;

    public ShapeConfigurator(int shapeType, boolean clipToBounds) {
        super(1);
        this.shapeType = shapeType;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public final Object invoke(Object obj) {
        ShapeScope shapeScope = (ShapeScope) obj;
        float density = shapeScope.metrics.density() * 5.0f;
        float density2 = shapeScope.metrics.density() * 5.0f;
        // Both radii are density times 5, so a density of 2.0 gives a 10.0 by 10.0 RoundedShape. A
        // density that is not positive sets no shape.
        shapeScope.setShape((density > 0.0f && density2 > 0.0f) ? new RoundedShape(density, density2, this.shapeType) : null);
        shapeScope.setClipMode(ClipModes.MODE_BOUNDS);
        shapeScope.setClipToBounds(this.clipToBounds);
        return Unit.INSTANCE;
    }
}
