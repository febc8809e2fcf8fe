/*
 * Class with no state whose shared instance is held in INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultHolder {
    @NotNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
