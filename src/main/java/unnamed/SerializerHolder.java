/*
 * Returns the serialization library's JSON primitive serializer from its companion on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return kotlinx.serialization.json.JsonPrimitive.Companion.serializer();
   }
}
