/*
 * Exposes one eagerly created, non-null shared instance of an otherwise empty class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InstanceHolder {

    @NotNull
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
