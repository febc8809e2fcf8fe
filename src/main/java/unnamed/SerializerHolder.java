package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
   @NotNull
   public final kv6 serializer() {
      return io6.a;
   }
}
