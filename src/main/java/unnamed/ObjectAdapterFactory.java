/*
 * A Gson factory that supplies an ObjectTypeAdapter carrying the stored policy for the raw type
 * Object only. For every other type it returns null, so Gson tries other factories.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements com.google.gson.TypeAdapterFactory {
   public final int policy;

   public ObjectAdapterFactory(int policy) {
      this.policy = policy;
   }

   public final com.google.gson.TypeAdapter create(com.google.gson.Gson gson, TypeToken token) {
      return token.getRawType() == Object.class ? new ObjectTypeAdapter(gson, this.policy) : null;
   }
}
