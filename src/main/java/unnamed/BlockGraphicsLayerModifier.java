/*
 * Modifier node that keeps a function block and takes part in measuring. measure measures the
 * child once under the incoming constraints. It then builds its result from the placeable and a
 * BlockLambda that carries both the placeable and this modifier. Layout-coordinate updates are
 * ignored, and it asks for neither validation nor a source snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends ModifierBase implements ModifierNode, LayoutAwareModifier {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 function1) {
        this.block = function1;
    }


    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }

    @Override
    public void onLayoutCoordinates(ifb layoutCoordinates) {

    }

    @Override
    public boolean isValidationRequired() {
        return false;
    }


    @Override
    public boolean isSourceSnapshot() {
        return false;
    }

    @Override
    public jt7 measure(kt7 measureScope, dt7 measurable, long constraints) {
        // The child is measured with the constraints unchanged; this modifier adds no constraint
        // of its own.
        wk9 placeable = measurable.H(constraints);
        return kt7.i0(measureScope, placeable.a, placeable.b, new BlockLambda(10, placeable, this));
    }

}
