/*
 * Abstract value whose toString returns describe(); it also exposes a shared SerializerHolder
 * Companion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class NamedValue {
    @NotNull
    public static final SerializerHolder Companion = new SerializerHolder();

    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
