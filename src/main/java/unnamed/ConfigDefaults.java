/*
 * Holds one shared empty Compose composition-local map, created once when the class is
 * initialized.
 */
package unnamed;

public abstract class ConfigDefaults {
   public static final androidx.compose.runtime.CompositionLocalMap defaultConfig;

   static {
      defaultConfig = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.Companion.getEmpty();
   }
}
