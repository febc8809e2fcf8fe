/*
 * Supplies a new ArrayList on each get, presized to a capacity of 2. The constructor checks that
 * this capacity is not negative before storing it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier2 implements ValueProvider2, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier2() {
        com.google.common.base.Preconditions.checkArgument(2 >= 0, "expectedValuesPerKey cannot be negative but was: %s", 2);
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(this.expectedValuesPerKey);
    }
}
