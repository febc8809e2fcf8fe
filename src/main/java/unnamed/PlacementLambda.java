/*
 * One Function0 class that does one of three layout tasks for a MeasurePassDelegate, chosen by
 * kind. Kind 0 runs child placement and reconciles each child's place order. Kind 1 remeasures the
 * coordinator with lastConstraints. Any other value places the coordinator at lastPosition and
 * lastZIndex, with layerBlock if set. Every case reads state the delegate stored earlier, so it
 * must have been measured or placed before invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda extends Lambda implements Function0 {
    public final int kind;
    public final MeasurePassDelegate delegate;

    public PlacementLambda(MeasurePassDelegate measurePassDelegate, int kind) {
        super(0);
        this.kind = kind;
        this.delegate = measurePassDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OffsetLayoutNode coordinator;
        OffsetPlacer offsetPlacer;
        int kind = this.kind;
        MeasurePassDelegate delegate = this.delegate;
        switch (kind) {
            case 0:
                LayoutNodeMeasureState layoutNodeMeasureState = delegate.layoutState;
                // The layout count is reset at the start of each placement pass.
                layoutNodeMeasureState.layoutCount = 0;
                GrowableArrayList children = layoutNodeMeasureState.layoutNode.getChildren();
                Object[] items = children.array;
                int count = children.size;
                // Before placing, each child's order is saved as previousPlaceOrder and reset to
                // Integer.MAX_VALUE, which stays as the marker for a child not placed in this
                // pass. InLayoutBlock usage drops back to NotUsed.
                for (int index = 0; index < count; index++) {
                    MeasurePassDelegate childPass = ((ChangeNode) items[index]).layoutDelegate.measurePass;
                    childPass.previousPlaceOrder = childPass.placeOrder;
                    childPass.placeOrder = Integer.MAX_VALUE;
                    childPass.placedOnce = false;
                    if (childPass.usage == BlockUsage.InLayoutBlock) {
                        childPass.usage = BlockUsage.NotUsed;
                    }
                }
                ChangeNode changeNode = layoutNodeMeasureState.layoutNode;
                ChangeNode changeNode2 = layoutNodeMeasureState.layoutNode;
                GrowableArrayList children2 = changeNode.getChildren();
                Object[] items2 = children2.array;
                int count2 = children2.size;
                // Each child's usedDuringLayout is cleared before placeChildren, so the value read
                // afterwards reflects only this pass.
                for (int index = 0; index < count2; index++) {
                    ((ChangeNode) items2[index]).layoutDelegate.measurePass.alignment.usedDuringLayout = false;
                }
                delegate.getInnerCoordinator().getMeasureResult().placeChildren();
                GrowableArrayList children3 = changeNode2.getChildren();
                Object[] items3 = children3.array;
                int count3 = children3.size;
                // A child whose order differs from the saved one makes the parent invalidate its
                // ordering and request relayout. If the order is still Integer.MAX_VALUE, the
                // child is marked not placed, and so is its lookahead pass when lookahead is
                // active. For example, a saved order of 2 with a current MAX_VALUE triggers
                // relayout and markNotPlaced, while a change from 2 to 3 only triggers relayout.
                for (int index = 0; index < count3; index++) {
                    ChangeNode childNode = (ChangeNode) items3[index];
                    LayoutNodeMeasureState childState = childNode.layoutDelegate;
                    if (childState.measurePass.previousPlaceOrder != childNode.getPlaceOrder()) {
                        changeNode2.invalidateOrdering();
                        changeNode2.requestRelayout();
                        if (childNode.getPlaceOrder() == Integer.MAX_VALUE) {
                            if (childState.lookaheadActive) {
                                LookaheadPass lookaheadPass = childState.lookaheadPass;
                                lookaheadPass.getClass();
                                lookaheadPass.setPlaced(false);
                            }
                            childState.measurePass.markNotPlaced();
                        }
                    }
                }
                GrowableArrayList children4 = changeNode2.getChildren();
                Object[] items4 = children4.array;
                int count4 = children4.size;
                // This pass's usedDuringLayout is kept as previousUsedDuringLayout for comparison
                // in the next pass.
                for (int index = 0; index < count4; index++) {
                    AlignmentState alignment = ((ChangeNode) items4[index]).layoutDelegate.measurePass.alignment;
                    alignment.previousUsedDuringLayout = alignment.usedDuringLayout;
                }
                return Unit.INSTANCE;
            case 1:
                delegate.layoutState.getCoordinator().remeasure(delegate.lastConstraints);
                return Unit.INSTANCE;
            default:
                LayoutNodeMeasureState measureState = delegate.layoutState;
                LayoutNodeCoordinator layoutNodeCoordinator = measureState.getCoordinator().wrappedBy;
                // Uses the wrapping coordinator's placer if there is one, otherwise the owner's
                // placement scope.
                if (layoutNodeCoordinator == null || (offsetPlacer = layoutNodeCoordinator.invalidateAction) == null) {
                    offsetPlacer = ((LayoutOwner) NodeViewResolver.requireOwner(measureState.layoutNode)).getPlacementScope();
                }
                Function1 layerBlock = delegate.layerBlock;
                // Both branches apply pending placer state, then place at lastPosition combined
                // with the coordinator's centerOffset. They differ only in whether layerBlock is
                // passed.
                if (layerBlock == null) {
                    coordinator = measureState.getCoordinator();
                    long position = delegate.lastPosition;
                    float zIndex = delegate.lastZIndex;
                    offsetPlacer.getClass();
                    OffsetPlacer.applyPendingState(offsetPlacer, coordinator);
                    coordinator.measure(PackedIntPair.add(position, coordinator.centerOffset), zIndex, null);
                } else {
                    coordinator = measureState.getCoordinator();
                    long position2 = delegate.lastPosition;
                    float zIndex2 = delegate.lastZIndex;
                    offsetPlacer.getClass();
                    OffsetPlacer.applyPendingState(offsetPlacer, coordinator);
                    coordinator.measure(PackedIntPair.add(position2, coordinator.centerOffset), zIndex2, layerBlock);
                }
                return Unit.INSTANCE;
        }
    }
}
