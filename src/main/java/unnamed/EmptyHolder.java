/*
 * Stateless final class whose only declared member is one shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyHolder {
   @NotNull
   public static final EmptyHolder INSTANCE = new EmptyHolder();
}
