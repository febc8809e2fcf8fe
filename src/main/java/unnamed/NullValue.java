package unnamed;

import androidx.datastore.core.Serializer;

import org.jetbrains.annotations.NotNull;

public final class NullValue extends NamedValue {
   @NotNull
   public static final NullValue INSTANCE = new NullValue();

   @Override
   public final String describe() {
      return "null";
   }

   @NotNull
   public final Serializer serializer() {
      return NullValueSerializer.INSTANCE;
   }
}
