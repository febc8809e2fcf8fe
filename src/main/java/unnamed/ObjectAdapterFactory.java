package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements b7d {
   public final int policy;

   public ObjectAdapterFactory(int policy) {
      this.policy = policy;
   }

   public final a7d a(n75 gson, TypeToken token) {
      // Only the raw Object type gets an adapter; every other type yields null.
      return token.getRawType() == Object.class ? new px8(gson, this.policy) : null;
   }
}
