/*
 * Wraps one object as a serializable value whose equality, hash and string form come from that
 * object. Two wrappers are equal when their instances are equal or both null.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements Serializable {

    public final Object instance;

    public InstanceSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            InstanceSupplier supplierOfInstance = (InstanceSupplier) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.instance, supplierOfInstance.instance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the instance's hash, or 31 for null.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        // A null instance is shown as "null".
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
