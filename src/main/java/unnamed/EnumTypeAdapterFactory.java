/*
 * Gson factory that sends every enum type to Gson's built-in enum adapter. It returns null for all
 * other types, so Gson moves on to its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;

import com.google.gson.reflect.TypeToken;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {
   @Override
   public final TypeAdapter create(Gson gson, TypeToken token) {
      Class<Enum> enumClass = Enum.class;
      Class rawType = token.getRawType();
      // Enum itself is excluded because it is not a concrete enum type.
      if (enumClass.isAssignableFrom(rawType) && rawType != Enum.class) {
         // Constants with bodies are anonymous subclasses; use the declaring enum.
         Class enumType = !rawType.isEnum() ? rawType.getSuperclass() : rawType;
         // For example, a constant declared with a body has an anonymous subclass as its raw type;
         // isEnum() is false for it, so its superclass, the enum, is adapted.
         return TypeAdapters.ENUM_FACTORY.create(gson, TypeToken.get(enumType));
      }

      return null;
   }
}
