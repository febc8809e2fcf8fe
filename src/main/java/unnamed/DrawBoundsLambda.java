/*
 * Placement callback that asks the state's position provider where to put a node, then places the
 * node at the packed position the provider returns.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawBoundsLambda extends Lambda implements Function1 {
    public final PositionState state;
    public final int left;
    public final OffsetLayoutNode bounds;
    public final int top;
    public final KeyedFetcher densitySource;

    public DrawBoundsLambda(PositionState state, int left, OffsetLayoutNode bounds, int top, KeyedFetcher densitySource) {
        this.state = state;
        this.left = left;
        this.bounds = bounds;
        this.top = top;
        this.densitySource = densitySource;
        // Arity 1 matches the single placement scope that invoke receives.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        OffsetPlacer scope = (OffsetPlacer) obj;
        Function2 positionProvider = this.state.positionProvider;
        OffsetLayoutNode bounds = this.bounds;
        // Packs the space left over once the node's size is taken from the stored left and top
        // values. For example, left 300, width 100, top 200 and height 50 pack (200, 150). The
        // provider receives this size and the layout direction.
        long available = IntPairs.pack(this.left - bounds.width, this.top - bounds.height);
        OffsetPlacer.place(scope, bounds,
                ((PackedIntPair) positionProvider.invoke(new ImageSize2(available), this.densitySource.getLayoutDirection())).packed);
        return Unit.INSTANCE;
    }
}
