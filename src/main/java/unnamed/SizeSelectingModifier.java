/*
 * Modifier node that brings a child into view. bringChildIntoView runs a reveal block inside a
 * coroutine scope, and computeMeasuredSize maps a child's rectangle into this node's coordinates.
 * That mapping returns null until the node is attached and placed, which onPlaced records. It also
 * returns null when the child is detached or supplies no rectangle.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SizeSelectingModifier extends ModifierNodeBase implements ChildRevealHandler, PlaybackListener3, ValueProvider5 {
    /**
     * A single shared object is every instance's traversal key, so traversals treat all these
     * nodes as one kind.
     */
    public static final PriceCache FALLBACK_STATE = new PriceCache(17);
    public RevealResponder node;
    public boolean sizeValid;

    /**
     * The rectangle from function is in the child's space and is shifted by the child's top-left
     * corner within this node. For example, a child at (10, 20) and a rectangle (0, 0, 5, 5) give
     * (10, 20, 15, 25).
     */
    public static final Rect computeMeasuredSize(SizeSelectingModifier sizeSelectingModifier, NodeCoordinates childCoordinates, Function0 function) {
        if (sizeSelectingModifier.isAttached && sizeSelectingModifier.sizeValid) {
            NodeCoordinates coordinates = ListUtils3.requireCoordinates(sizeSelectingModifier);
            // A child whose tail node is detached has no usable position, so the result is null.
            if (!childCoordinates.getTailNode().isAttached) {
                childCoordinates = null;
            }
            if (childCoordinates != null) {
                Rect boundsRect = (Rect) function.invoke();
                if (boundsRect == null) {
                    return null;
                }
                Rect childBounds = coordinates.boundsOf(childCoordinates, false);
                float left = childBounds.getLeft();
                float top = childBounds.getTop();
                // packs left into the high and top into the low 32 bits of an offset
                long leftBits = Float.floatToRawIntBits(left);
                return boundsRect.translate(Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32);
            }
            return null;
        }
        return null;
    }

    @Override
    public final Object bringChildIntoView(NodeCoordinates coordinates, Function0 onMeasure, SuspendContinuation continuation) {
        ComposeDispatchLambda composeDispatchLambda = new ComposeDispatchLambda(this, coordinates, onMeasure, 1);
        // Suspends until the reveal block finishes. The block is given this node, the child,
        // onMeasure and a lambda built from the same three values.
        Object result = CoroutineScopeKt.coroutineScope(new RevealChildBlock(this, coordinates, onMeasure, composeDispatchLambda, null), continuation);
        // Returns the suspension marker when the scope suspends, otherwise Unit once the block is
        // done.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final Object traverseKey() {
        return FALLBACK_STATE;
    }

    @Override
    public final void onPlaced(NodePlacement placement) {
        // Records placement; computeMeasuredSize returns bounds only after this.
        this.sizeValid = true;
    }
}
