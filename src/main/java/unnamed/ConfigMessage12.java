/*
 * Message type registered with its shared default instance at class load; dynamicMethod answers
 * numbered requests from the message base.
 */
package unnamed;

public final class ConfigMessage12 extends GeneratedMessageBase2 {
   private static final ConfigMessage12 DEFAULT_INSTANCE = new ConfigMessage12();
   private int zzd;
   private long zze;
   private long zzf;

   static {
      registerDefaultInstance(ConfigMessage12.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
      ConfigMessage12 defaultInstance;
      Object[] fields;
      // Requests are numbered from 1. Request 1 returns byte 1, 3 builds the field info, 4 a fresh
      // instance, 5 a builder over the default, and 6 the default itself; any other number throws.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            fields = new Object[]{"", "", ""};
            defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", fields);
         case 3:
            return new ConfigMessage12();
         case 4:
            return new BaseDelegate(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
