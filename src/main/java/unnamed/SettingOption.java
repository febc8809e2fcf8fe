package unnamed;

import java.util.Set;

/**
 * Holds a setting key and value, integer flags and a set of allowed values.
 */
public final class SettingOption {
   public final int flags;
   public final String key;
   public final String value;
   public final Set allowed;

   /**
    * Arguments come in the order key, flags, value, allowed.
    */
   public SettingOption(String key, int flags, String value, Set allowed) {
      this.flags = flags;
      this.key = key;
      this.value = value;
      this.allowed = allowed;
   }
}
