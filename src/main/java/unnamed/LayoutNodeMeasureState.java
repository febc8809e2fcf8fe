/*
 * Keeps per-node measure and layout bookkeeping for a tree of ChangeNodes. The pending flags come
 * in two pairs: layout with lookahead layout, and measure with lookahead measure. Each pair feeds
 * a child counter, which rises when the first flag of the pair turns on and falls when both are
 * off. When a counter crosses zero, the parent's matching counter moves by one, so a nonzero count
 * means this node or some descendant has work pending. requestLayoutUpdate and measureLookahead
 * set these flags, and updateChildrenState copies changed parent data and asks the parent to
 * remeasure.
 */
package unnamed;

public final class LayoutNodeMeasureState {
    public final ChangeNode layoutNode;
    public LayoutState measureState;
    public boolean remeasurePending;
    public boolean remeasureRequested;
    public final CoordinatorState coordinatorState;

    public boolean layoutPending;
    public boolean layoutRequested;
    public boolean measurePending;
    public boolean measureRequested;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;
    /**
     * When null, measureLookahead and the lookahead half of updateChildrenState do nothing.
     */
    public qh7 lookaheadDelegate;
    /**
     * Sum of this node's own measure pair (at most 1) and one for each child whose count is
     * nonzero.
     */
    public int lookaheadChildCount;
    /**
     * Sum of this node's own layout pair (at most 1) and one for each child whose count is
     * nonzero.
     */
    public int layoutChildCount;
    public boolean relayoutPending;
    public int measureCount;
    public int layoutCount;

    public LayoutNodeMeasureState(ChangeNode layoutNode) {
        this.layoutNode = layoutNode;
        this.measureState = LayoutState.Idle;
        this.coordinatorState = new CoordinatorState(this);
    }

    public final hs8 getCoordinator() {
        return this.layoutNode.nodes.outerCoordinator;
    }

    public final void requestLayoutUpdate() {
        LayoutState layoutState = this.layoutNode.nodeState.measureState;
        // Acts only while a layout or lookahead layout pass is running; in any other state nothing
        // changes. During a pass, lookahead layout is marked pending when the coordinator is
        // laying out children, and plain layout otherwise.
        if (layoutState == LayoutState.LayingOut || layoutState == LayoutState.LookaheadLayingOut) {
            CoordinatorState coordinatorState = this.coordinatorState;
            if (coordinatorState.layingOutChildren) {
                setLookaheadLayoutPending(true);
            } else {
                setLayoutPending(true);
            }
        }
        // Only during a lookahead layout pass does it also mark a measure flag: measurePending
        // when the delegate is laying out its children, and lookaheadMeasurePending otherwise,
        // including when there is no delegate.
        if (layoutState == LayoutState.LookaheadLayingOut) {
            qh7 lookaheadDelegate = this.lookaheadDelegate;
            if (lookaheadDelegate != null && lookaheadDelegate.layingOutChildren) {
                setMeasurePending(true);
            } else {
                setLookaheadMeasurePending(true);
            }
        }
    }

    /**
     * Does nothing without a delegate, and it updates the delegate's owner rather than this object
     * directly.
     */
    public final void measureLookahead(long constraints) {
        qh7 delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutNodeMeasureState owner = delegate.owner;
            ChangeNode node = owner.layoutNode;
            // The state reads LookaheadMeasuring only while the observed measure action runs; it
            // is returned to Idle at the end.
            owner.measureState = LayoutState.LookaheadMeasuring;
            owner.remeasureRequested = false;
            NodeSnapshotObserver snapshotObserver = ((LayoutOwner) NodeViewResolver.resolveOwner(node)).getSnapshotObserver();
            SetValueAction action = new SetValueAction(delegate, constraints);
            // Nodes with a lookahead root record their reads under the lookahead measure callback,
            // and all other nodes under the plain measure callback.
            if (node.lookaheadRoot != null) {
                snapshotObserver.observeReads(node, snapshotObserver.lookaheadMeasureCallback, action);
            } else {
                snapshotObserver.observeReads(node, snapshotObserver.measureCallback, action);
            }
            // A measure must be followed by a layout, so the node is marked for relayout and a
            // layout is requested.
            owner.relayoutPending = true;
            owner.layoutRequested = true;
            // A lookahead root flags its coordinator state for both measure and layout; any other
            // node only marks its child delegates dirty.
            if (DpUtils.isLookaheadRoot(node)) {
                CoordinatorState coordinatorState = owner.coordinatorState;
                coordinatorState.measurePending = true;
                coordinatorState.layoutPending = true;
            } else {
                owner.coordinatorState.childDelegatesDirty = true;
            }
            owner.measureState = LayoutState.Idle;
        }
    }

    /**
     * Only a change between zero and nonzero reaches the parent, as a step of one, and the parent
     * applies the same rule in turn. Example: a leaf going from 0 to 1 raises its parent from 0 to
     * 1, which raises the grandparent by one, and so on up to the first ancestor that was already
     * nonzero. Going from 1 to 2 touches no other node.
     */
    public final void setLayoutChildCount(int value) {
        int oldIsZero = layoutChildCount == 0 ? 1 : 0;
        this.layoutChildCount = value;
        int newIsZero = value == 0 ? 1 : 0;
        if (oldIsZero != newIsZero) {
            ChangeNode parent = this.layoutNode.getParent();
            LayoutNodeMeasureState parentState = parent != null ? parent.nodeState : null;
            if (parentState != null) {
                if (value == 0) {
                    parentState.setLayoutChildCount(parentState.layoutChildCount - 1);
                } else {
                    parentState.setLayoutChildCount(parentState.layoutChildCount + 1);
                }
            }
        }
    }

    /**
     * Uses the same zero-crossing propagation as setLayoutChildCount, for the measure counter.
     */
    public final void setLookaheadChildCount(int value) {
        int oldIsZero = lookaheadChildCount == 0 ? 1 : 0;
        this.lookaheadChildCount = value;
        int newIsZero = value == 0 ? 1 : 0;
        if (oldIsZero != newIsZero) {
            ChangeNode parent = this.layoutNode.getParent();
            LayoutNodeMeasureState parentState = parent != null ? parent.nodeState : null;
            if (parentState != null) {
                if (value == 0) {
                    parentState.setLookaheadChildCount(parentState.lookaheadChildCount - 1);
                } else {
                    parentState.setLookaheadChildCount(parentState.lookaheadChildCount + 1);
                }
            }
        }
    }

    /**
     * The counter moves only when the pair as a whole changes. Example: setting layoutPending and
     * then lookaheadLayoutPending to true adds one in total, and clearing both subtracts one, on
     * the second clear.
     */
    public final void setLayoutPending(boolean value) {
        // The equality check makes a repeat call with the same value a no-op, so the count is
        // never bumped twice for one flag.
        if (layoutPending != value) {
            this.layoutPending = value;
            if (value && !lookaheadLayoutPending) {
                setLayoutChildCount(layoutChildCount + 1);
            } else {
                if (value || lookaheadLayoutPending) {
                    return;
                }
                setLayoutChildCount(layoutChildCount - 1);
            }
        }
    }

    /**
     * Mirror of setLayoutPending; both flags of the pair share layoutChildCount.
     */
    public final void setLookaheadLayoutPending(boolean value) {
        if (lookaheadLayoutPending != value) {
            lookaheadLayoutPending = value;
            if (value && !layoutPending) {
                setLayoutChildCount(layoutChildCount + 1);
            } else {
                if (value || layoutPending) {
                    return;
                }
                setLayoutChildCount(layoutChildCount - 1);
            }
        }
    }

    /**
     * Paired with measurePending; both feed lookaheadChildCount.
     */
    public final void setLookaheadMeasurePending(boolean value) {
        if (lookaheadMeasurePending != value) {
            lookaheadMeasurePending = value;
            if (value && !measurePending) {
                setLookaheadChildCount(lookaheadChildCount + 1);
            } else {
                if (value || measurePending) {
                    return;
                }
                setLookaheadChildCount(lookaheadChildCount - 1);
            }
        }
    }

    /**
     * Mirror of setLookaheadMeasurePending, driving the same counter.
     */
    public final void setMeasurePending(boolean value) {
        if (measurePending != value) {
            measurePending = value;
            if (value && !lookaheadMeasurePending) {
                setLookaheadChildCount(lookaheadChildCount + 1);
            } else {
                if (value || lookaheadMeasurePending) {
                    return;
                }
                setLookaheadChildCount(lookaheadChildCount - 1);
            }
        }
    }

    public final void updateChildrenState() {
        ChangeNode layoutNode = this.layoutNode;
        CoordinatorState coordinatorState = this.coordinatorState;
        LayoutNodeMeasureState lnms = coordinatorState.owner;
        Object parentData = coordinatorState.parentData;

        // Parent data is refreshed only when it is marked dirty and either the cached value or the
        // current value is non-null. When both are null, the dirty flag stays set.
        if ((parentData != null || lnms.getCoordinator().getParentData() != null) && coordinatorState.parentDataDirty) {
            coordinatorState.parentDataDirty = false;

            coordinatorState.parentData = lnms.getCoordinator().getParentData();
            ChangeNode parent = layoutNode.getParent();
            if (parent != null) {
                // Every refresh remeasures the parent, even when the new value equals the old one.
                ChangeNode.requestRemeasure(parent, false, 7);
            }
        }
        qh7 delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutNodeMeasureState lnms2 = delegate.owner;
            if (delegate.parentData != null || lnms2.getCoordinator().getLookahead().coordinator.getParentData() != null) {
                if (delegate.parentDataDirty) {
                    delegate.parentDataDirty = false;
                    delegate.parentData = lnms2.getCoordinator().getLookahead().coordinator.getParentData();
                    // A lookahead root asks its parent for a plain remeasure; any other node asks
                    // for a lookahead remeasure.
                    if (DpUtils.isLookaheadRoot(layoutNode)) {
                        ChangeNode parent = layoutNode.getParent();
                        if (parent != null) {
                            ChangeNode.requestRemeasure(parent, false, 7);
                        }
                    } else {
                        ChangeNode parent = layoutNode.getParent();
                        if (parent != null) {
                            ChangeNode.requestLookaheadRemeasure(parent, false, 7);
                        }
                    }
                }
            }
        }
    }
}
