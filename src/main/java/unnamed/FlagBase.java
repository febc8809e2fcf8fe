package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * A named flag with a default value. source tells where the value is looked up first (1 a JSON
 * configuration, 2 a Bundle); subclasses read the typed value from each kind of store.
 */
public abstract class FlagBase {
   public final Object key;
   public final int source;
   public final Object defaultValue;

   public FlagBase(String key, int source, Object defaultValue) {
      this.key = key;
      this.source = source;
      this.defaultValue = defaultValue;
   }

   public abstract Object readFromJson(JSONObject json);

   public abstract Object readFromBundle(Bundle bundle);

   public abstract Object readFromPreferences(SharedPreferences preferences);
}
