/*
 * Placement callback for a layout node: when invoked with a placement scope, it positions the node
 * with the captured width and height, the provider's layout direction and the measure policy's
 * alignment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Places content with the captured sizes, the provider's layout direction and the policy's alignment.
public final class LayoutDrawLambda extends Lambda implements Function1 {
    public final OffsetLayoutNode drawScope;
    public final IndexMapper paintState;
    public final KeyedFetcher layoutProvider;
    public final int sizeX, sizeY;
    public final yx0 brushHolder;

    /**
     * All values are captured here; none of them changes after construction.
     */
    public LayoutDrawLambda(OffsetLayoutNode offsetLayoutNode, IndexMapper indexMapper, KeyedFetcher layoutNode, int i, int i2, yx0 boxMeasurePolicy) {
        super(1);
        this.drawScope = offsetLayoutNode;
        this.paintState = indexMapper;
        this.layoutProvider = layoutNode;
        this.sizeX = i;
        this.sizeY = i2;
        this.brushHolder = boxMeasurePolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        OffsetPlacer placementScope = (OffsetPlacer) obj;
        // The direction is read at each call, not at construction, so it follows the provider's
        // current value.
        cy6 layoutDirection = layoutProvider.getLayoutDirection();
        yx0 boxMeasurePolicy = brushHolder;
        // The alignment is also read from the policy at call time; the scope argument must be an
        // OffsetPlacer or the cast throws.
        BoxPlacement.placeAligned(placementScope, drawScope, paintState, layoutDirection, sizeX, sizeY, boxMeasurePolicy.alignment);
        return Unit.INSTANCE;
    }
}
