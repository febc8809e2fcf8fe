/*
 * Visitor callback for node traversals that puts its result in a shared ObjectHolder; caseIndex
 * picks both the behaviour and the return value the traversal reads.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHolderAction
extends Lambda
implements Function1 {
    /**
     * 0 stores a NodeElement, 1 and 2 store an OffsetLayoutNode, 3 keeps the first pending hover
     * node, 4 keeps the first active node, and any other value collects nodes into a list.
     */
    public final int caseIndex;
    public final ObjectHolder holder;

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            default: {
                ValueProvider5 valueProvider5 = (ValueProvider5)object;
                ModifierNode node = ((TraversableModifierNode)valueProvider5).node;
                // Collected nodes build up in one list created on the first visit; returning
                // SkipSubtreeAndContinueTraversal keeps the children of a collected node out of
                // the list.
                List list = (List)this.holder.value;
                if (list != null) {
                    list.add(node);
                } else {
                    list = CollectionUtils.mutableListOf(new ModifierNode[]{node});
                }
                this.holder.value = list;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            case 4: {
                ValueProvider5 valueProvider5 = (ValueProvider5)object;
                boolean keepTraversing;
                // Returning false stops the traversal at the first active node, so the holder
                // keeps that one.
                if (((AppContext)valueProvider5).VECTOR_DRAWABLE_ATTRS.active) {
                    this.holder.value = valueProvider5;
                    keepTraversing = false;
                } else {
                    keepTraversing = true;
                }
                return keepTraversing;
            }
            case 3: {
                PointerHoverIconNode pointerHoverIconNode = (PointerHoverIconNode)object;
                Object value = this.holder.value;
                // Only the first pending node is kept, because later visits see a non-null value;
                // true is returned either way, so visiting goes on.
                if (value == null && pointerHoverIconNode.hoverIconPending) {
                    this.holder.value = pointerHoverIconNode;
                } else if (value != null) {
                    pointerHoverIconNode.getClass();
                }
                return true;
            }
            case 2: {
                OffsetLayoutNode offsetLayoutNode = (OffsetLayoutNode)object;
                // Each visit overwrites the holder, so after the traversal it holds the last node
                // visited; case 1 below behaves the same way.
                this.holder.value = offsetLayoutNode;
                return Unit.INSTANCE;
            }
            case 1: {
                OffsetLayoutNode offsetLayoutNode = (OffsetLayoutNode)object;
                this.holder.value = offsetLayoutNode;
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Overwrites the holder on every visit and returns true to keep going.
        this.holder.value = (NodeElement)object;
        return true;
    }

    public ResultHolderAction(int caseIndex, ObjectHolder holder) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        super(1);
    }
}
