/*
 * One-argument traversal callback with three behaviours chosen by mode, all sharing a BooleanRef
 * with the caller. Mode 0 keeps a sticky flag over visited descendants. Mode 1 skips detached
 * drop-target subtrees and resets the self reference of attached ones. Any other mode cancels the
 * traversal at the first hover-icon node with a pending icon.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DragTraversalPredicate extends Lambda implements Function1 {
    public final BooleanRef state;
    public final int mode;

    /**
     * The wrapper and node arguments are not stored; this constructor only fixes mode 1.
     */
    public DragTraversalPredicate(WrapperHolder2 wrapper, DropTargetNode node, BooleanRef state) {
        super(1);
        mode = 1;
        this.state = state;
    }

    public DragTraversalPredicate(BooleanRef state, int mode) {
        super(1);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.mode) {
            // state becomes true once any visited node is flagged, and then stays true. Each call
            // returns the negation, so for example unflagged, unflagged, flagged gives TRUE, TRUE,
            // FALSE, and every later call gives FALSE.
            case 0:
                ValueProvider5 traversalDescendants = (ValueProvider5) obj;
                if (!this.state.element) {
                    if (!((FlaggedNode) traversalDescendants).flagged) {
                        z = false;
                        this.state.element = z;
                        return Boolean.valueOf(!z);
                    }
                }
                z = true;
                this.state.element = z;
                return Boolean.valueOf(!z);
            case 1:
                DropTargetNode modifierNodeElement = (DropTargetNode) obj;
                // A detached node's subtree is skipped as a whole, and traversal goes on with its
                // siblings.
                if (!modifierNodeElement.attached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                if (modifierNodeElement.selfTarget != null) {
                    Log3.error("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                modifierNodeElement.selfTarget = null;
                this.state.element = this.state.element;
                return TraversalAction.ContinueTraversal;
            default:
                // Clearing the shared flag before the cancel tells the caller that a pending hover
                // icon was found.
                PointerHoverIconNode onElement = (PointerHoverIconNode) obj;
                if (onElement.hoverIconPending) {
                    this.state.element = false;
                    return TraversalAction.CancelTraversal;
                }
                return TraversalAction.ContinueTraversal;
        }
    }
}
