/*
 * Singleton value that describes itself as "null" and serializes through the kotlinx JSON null
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NullValue extends NamedValue {
   @NotNull
   public static final NullValue INSTANCE = new NullValue();

   @Override
   public final String describe() {
      return "null";
   }

   @NotNull
   public final KSerializer serializer() {
      return kotlinx.serialization.json.JsonNull.INSTANCE.serializer();
   }
}
