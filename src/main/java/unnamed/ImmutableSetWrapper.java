/*
 * Passes the given Set straight to the ShimmerValueHolder constructor.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetWrapper extends ShimmerValueHolder {
    public ImmutableSetWrapper(Set set) {
        super(set);
    }
}
