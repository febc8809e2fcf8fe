/*
 * Shape whose outline ignores size, layout direction and density and always wraps the owner in a
 * new RoundedShapeOutline.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SpanFactory implements ShapeSpec {
    public final RoundedPathHelper owner;

    public SpanFactory(RoundedPathHelper owner) {
        this.owner = owner;
    }

    @Override
    public final DescriptorHolder createOutline(long j, LayoutDirection d, Density f) {
        return new RoundedShapeOutline(this.owner);
    }
}
