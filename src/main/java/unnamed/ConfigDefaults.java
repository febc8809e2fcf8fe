package unnamed;

public abstract class ConfigDefaults {
   /**
    * Assigned once at class load and always the shared EMPTY map.
    */
   public static final CompositionLocalPersistentMap defaultConfig;

   static {
      defaultConfig = CompositionLocalPersistentMap.EMPTY;
   }
}
