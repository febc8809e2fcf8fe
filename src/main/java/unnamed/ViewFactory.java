package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Creates the weak listener a binding registers for one of its observed fields (the data-binding
 * library's CreateWeakListener): target is the binding, localFieldId the field slot, and queue
 * the reference queue that collects listeners whose binding was garbage collected.
 */
public interface ViewFactory {
    WeakPayloadRef create(DataBindingBase2 target, int localFieldId, ReferenceQueue queue);
}
