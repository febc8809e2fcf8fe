/*
 * A stateless class with one shared instance, INSTANCE, created when the class is initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedHolder {
    @NotNull
    public static final SharedHolder INSTANCE = new SharedHolder();
}
