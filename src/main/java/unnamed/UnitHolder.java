/*
 * Stateless singleton reached through its non-null INSTANCE field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnitHolder {

    @NotNull
    public static final UnitHolder INSTANCE = new UnitHolder();
}
