/*
 * One-argument function whose behaviour depends on classId: 0 places laid-out children, and any
 * other value runs a focus move. The first constructor captures layout inputs and always sets
 * classId 0. The second captures focus inputs with a caller-chosen classId, and 1 selects a
 * different focus helper from every other value. All captured values sit in untyped fields and are
 * cast back inside invoke, so the constructor used must match the branch taken, or a
 * ClassCastException results.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Lambda;
import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusLambda extends Lambda implements Function1 {
    public final int classId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int intArg;
    public final Serializable serialArg;

    /**
     * positions needs at least one entry per node, because placement indexes it in step with
     * nodes.
     */
    public FocusLambda(OffsetLayoutNode[] nodes, ColumnMeasurePolicy policy, int crossAxisSize, FlowSource flowSource, int[] positions) {
        super(1);
        this.classId = 0;
        this.firstArg = nodes;
        this.secondArg = policy;
        this.intArg = crossAxisSize;
        this.thirdArg = flowSource;
        this.serialArg = positions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.classId;
        Boolean result = null;
        Serializable serializable = this.serialArg;
        int intValue = this.intArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            case 0: {
                OffsetPlacer placer = (OffsetPlacer) obj;
                OffsetLayoutNode[] nodes = (OffsetLayoutNode[]) first;
                ColumnMeasurePolicy policy = (ColumnMeasurePolicy) second;
                FlowSource flowSource = (FlowSource) third;
                int[] positions = (int[]) serializable;
                int index = 0;
                // place each child at its main-axis position, aligned on the cross axis
                for (OffsetLayoutNode node : nodes) {
                    int next = index + 1;
                    // A child without AlignmentParentData falls back to the policy's cross-axis
                    // alignment.
                    Object parentData = node.getContent();
                    AlignmentParentData alignmentData;
                    if (parentData instanceof AlignmentParentData) {
                        alignmentData = (AlignmentParentData) parentData;
                    } else {
                        alignmentData = null;
                    }
                    LayoutDirectionKind layoutDirection = flowSource.getLayoutDirection();
                    CrossAxisAligner aligner;
                    if (alignmentData != null) {
                        aligner = alignmentData.crossAxisAlignment;
                    } else {
                        aligner = null;
                    }
                    // Both aligners get the cross size minus node.offsetX. For example,
                    // crossAxisSize 100 and offsetX 40 pass 60, and positions[index] supplies the
                    // main-axis coordinate.
                    OffsetPlacer.placeNode(placer, node,
                            aligner != null ? aligner.align(intValue - node.offsetX, layoutDirection) : policy.crossAxisAlignment.align(0, intValue - node.offsetX, layoutDirection),
                            positions[index]);
                    index = next;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FocusTraversalScope focusTraversalScope = (FocusTraversalScope) obj;
                NodeElement focusedNode = (NodeElement) first;
                NodeElement rootNode = (NodeElement) second;
                // If the owner now reports a different focused node than the captured one, this
                // returns TRUE without attempting a move.
                if (focusedNode != ((NodeOwner) ((FocusOwnerHost) ListUtils3.ownerOf(rootNode)).getFocusOwner()).focusedNode) {
                    return Boolean.TRUE;
                }
                boolean moved = TextViewUtil.moveFocus(rootNode, (NodeElement) third, intValue, (CallbackInvoker4) serializable);
                // Returns the move result when the move succeeded or the scope is inactive. A
                // failed move while the scope is still active returns null.
                if (moved || !focusTraversalScope.isActive()) {
                    result = moved;
                }
                return result;
            }
            default: {
                FocusTraversalScope focusTraversalScope = (FocusTraversalScope) obj;
                NodeElement focusedNode = (NodeElement) first;
                NodeElement rootNode = (NodeElement) second;
                // Same check as case 1 against the owner's current focused node.
                if (focusedNode != ((NodeOwner) ((FocusOwnerHost) ListUtils3.ownerOf(rootNode)).getFocusOwner()).focusedNode) {
                    return Boolean.TRUE;
                }
                Rect bounds = (Rect) third;
                // Here the third value is a Rect of bounds, and it is handed to
                // ColorResolver.moveFocus instead of TextViewUtil.moveFocus.
                boolean moved = ColorResolver.moveFocus(intValue, (CallbackInvoker4) serializable, rootNode, bounds);
                if (moved || !focusTraversalScope.isActive()) {
                    result = moved;
                }
                return result;
            }
        }
    }

    /**
     * A classId of 1 expects target to be a NodeElement, and any other classId expects a Rect.
     * Both expect callback to be a CallbackInvoker4.
     */
    public FocusLambda(NodeElement focusedNode, NodeElement rootNode, Object target, int direction, CallbackInvoker4 callback, int classId) {
        super(1);
        this.classId = classId;
        this.firstArg = focusedNode;
        this.secondArg = rootNode;
        this.thirdArg = target;
        this.intArg = direction;
        this.serialArg = callback;
    }
}
