/*
 * Returns the shared immutable empty set on every get(); neither constructor keeps state, and the
 * int argument is ignored.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements Provider2 {
    public EmptySetSupplier() {}

    @Override
    public final Object get() {
        Set set = Collections.EMPTY_SET;
        Checks.checkNotNull(set);
        return set;
    }

    public EmptySetSupplier(int i) {}
}
