/*
 * Collects a flow of interactions into a snapshot state list. Instances of ResettableHolder,
 * EmptyMarkerImpl and EventAddedLate are appended as they arrive. Instances of BindingHolder,
 * DelegatingLayoutHolder, ForwardingHolder and EventRemovedOther instead remove the interaction
 * held in their binding or delegate field. Both branches of the variant switch run the same steps.
 */
package unnamed;
import androidx.compose.foundation.interaction.Interaction;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

public final class SnapshotListCollector implements FlowCollector {
    public final int variant;
    public final SnapshotStateList items;

    public SnapshotListCollector(SnapshotStateList snapshotStateList, int i) {
        this.variant = i;
        this.items = snapshotStateList;
    }

    /**
     * Casts each value to Interaction, so a value of another type throws ClassCastException. It
     * never suspends and always returns Unit.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        int i = this.variant;
        SnapshotStateList snapshotStateList = this.items;
        switch (i) {
            // Example: ResettableHolder A is appended, then a BindingHolder whose binding is A
            // removes it, leaving the list as before.
            case 0: {
                Interaction bindingOwnerVar = (Interaction) obj;
                if (bindingOwnerVar instanceof ResettableHolder) {
                    snapshotStateList.add(bindingOwnerVar);
                } else if (bindingOwnerVar instanceof BindingHolder) {
                    // List remove drops only the first equal element, and leaves the list
                    // unchanged when the referenced interaction is absent.
                    snapshotStateList.remove(((BindingHolder) bindingOwnerVar).binding);
                } else if (bindingOwnerVar instanceof EmptyMarkerImpl) {
                    snapshotStateList.add(bindingOwnerVar);
                } else if (bindingOwnerVar instanceof DelegatingLayoutHolder) {
                    snapshotStateList.remove(((DelegatingLayoutHolder) bindingOwnerVar).delegate);
                } else if (bindingOwnerVar instanceof EventAddedLate) {
                    snapshotStateList.add(bindingOwnerVar);
                } else if (bindingOwnerVar instanceof ForwardingHolder) {
                    snapshotStateList.remove(((ForwardingHolder) bindingOwnerVar).delegate);
                } else if (bindingOwnerVar instanceof EventRemovedOther) {
                    snapshotStateList.remove(((EventRemovedOther) bindingOwnerVar).delegate);
                }
                // An interaction of any other type is ignored and the list is not touched.
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here and is handled exactly as variant 0.
            default: {
                Interaction bindingOwnerVar = (Interaction) obj;
                if (bindingOwnerVar instanceof ResettableHolder) {
                    snapshotStateList.add(bindingOwnerVar);
                } else if (bindingOwnerVar instanceof BindingHolder) {
                    snapshotStateList.remove(((BindingHolder) bindingOwnerVar).binding);
                } else if (bindingOwnerVar instanceof EmptyMarkerImpl) {
                    snapshotStateList.add(bindingOwnerVar);
                } else if (bindingOwnerVar instanceof DelegatingLayoutHolder) {
                    snapshotStateList.remove(((DelegatingLayoutHolder) bindingOwnerVar).delegate);
                } else if (bindingOwnerVar instanceof EventAddedLate) {
                    snapshotStateList.add(bindingOwnerVar);
                } else if (bindingOwnerVar instanceof ForwardingHolder) {
                    snapshotStateList.remove(((ForwardingHolder) bindingOwnerVar).delegate);
                } else if (bindingOwnerVar instanceof EventRemovedOther) {
                    snapshotStateList.remove(((EventRemovedOther) bindingOwnerVar).delegate);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
