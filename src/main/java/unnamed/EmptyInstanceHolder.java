package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton with no members beyond its single shared instance.
 */
public final class EmptyInstanceHolder {
    @NotNull
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();

}
