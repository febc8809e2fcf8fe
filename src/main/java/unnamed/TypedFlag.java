/*
 * Typed configuration flag that reads one keyed value from a JSON object, a Bundle or
 * SharedPreferences, falling back to the default held by FlagBase. The type field picks the value
 * kind for every source: 0 boolean, 1 int, 2 long, 3 float, and any other value string. The
 * default must be of the matching wrapper class, or the casts fail.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class TypedFlag extends FlagBase {
   public final int type;

   /**
    * Arguments reach the base constructor reordered as key, source, default.
    */
   public TypedFlag(int source, int type, Object defaultValue, String key) {
      super(key, source, defaultValue);
      this.type = type;
   }

   @Override
   public final Object readFromJson(JSONObject json) {
      int type = this.type;
      // Types 0 to 3 unbox the default before the lookup, so a null default for them throws
      // instead of being returned.
      String key = (String)this.key;
      switch(type) {
      case 0:
         Boolean defaultBoolean = (Boolean)this.defaultValue;
         boolean booleanFallback = defaultBoolean.booleanValue();
         return Boolean.valueOf(json.optBoolean(key, booleanFallback));
      case 1:
         Integer defaultInt = (Integer)this.defaultValue;
         int intFallback = defaultInt.intValue();
         return Integer.valueOf(json.optInt(key, intFallback));
      case 2:
         Long defaultLong = (Long)this.defaultValue;
         long longFallback = defaultLong.longValue();
         return Long.valueOf(json.optLong(key, longFallback));
      case 3:
         Float defaultFloat = (Float)this.defaultValue;
         float floatFallback = defaultFloat.floatValue();
         // JSON offers no float getter, so the value is read as a double and narrowed; a default
         // of 1.5f travels as 1.5 and comes back unchanged.
         return Float.valueOf((float)json.optDouble(key, (double)floatFallback));
      default:
         String defaultString = (String)this.defaultValue;
         return json.optString(key, defaultString);
      }
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      int type = this.type;
      // Bundle keys carry a fixed prefix before the flag key, e.g. key "x" is looked up as that
      // prefix followed by "x".
      String key = (String)this.key;
      switch(type) {
      case 0:
         // containsKey is checked first because a missing key would otherwise give Bundle's zero
         // or false rather than the flag default; an int flag absent from the bundle returns its
         // default, not 0.
         if(bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))) {
            return Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(key)));
         }

         return (Boolean)this.defaultValue;
      case 1:
         if(bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))) {
            return Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(key)));
         }

         return (Integer)this.defaultValue;
      case 2:
         if(bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))) {
            return Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(key)));
         }

         return (Long)this.defaultValue;
      case 3:
         if(bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))) {
            return Float.valueOf(bundle.getFloat("com.google.android.gms.ads.flag.".concat(key)));
         }

         return (Float)this.defaultValue;
      default:
         if(bundle.containsKey("com.google.android.gms.ads.flag.".concat(key))) {
            return bundle.getString("com.google.android.gms.ads.flag.".concat(key));
         }

         return (String)this.defaultValue;
      }
   }

   @Override
   public final Object readFromPreferences(SharedPreferences preferences) {
      int type = this.type;
      // Preferences use the bare key with no prefix, and each typed getter receives the unboxed
      // default as its fallback.
      String key = (String)this.key;
      switch(type) {
      case 0:
         Boolean defaultBoolean = (Boolean)this.defaultValue;
         boolean booleanFallback = defaultBoolean.booleanValue();
         return Boolean.valueOf(preferences.getBoolean(key, booleanFallback));
      case 1:
         Integer defaultInt = (Integer)this.defaultValue;
         int intFallback = defaultInt.intValue();
         return Integer.valueOf(preferences.getInt(key, intFallback));
      case 2:
         Long defaultLong = (Long)this.defaultValue;
         long longFallback = defaultLong.longValue();
         return Long.valueOf(preferences.getLong(key, longFallback));
      case 3:
         Float defaultFloat = (Float)this.defaultValue;
         float floatFallback = defaultFloat.floatValue();
         return Float.valueOf(preferences.getFloat(key, floatFallback));
      default:
         String defaultString = (String)this.defaultValue;
         return preferences.getString(key, defaultString);
      }
   }
}
