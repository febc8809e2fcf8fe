/*
 * Holds a settings message whose six fields track their set state in the bitField mask. Each
 * static helper writes one field and ORs that field's bit into the mask. dynamicMethod answers
 * numbered requests with a marker byte, the message info, a fresh instance, a ForwardingBase
 * builder or the shared default instance.
 */
package unnamed;

public final class ClientSettings extends GeneratedMessageBase2 {
   private static final ClientSettings DEFAULT_INSTANCE;
   /**
    * Presence mask: the static helpers OR in 2 for enabled, 4 for timestampMicros, 8 for verbose,
    * 16 for priority and 32 for mode.
    */
   private int bitField;
   private boolean enabled;
   private int mode;
   private int priority;
   private int retryCount;
   private long timestampMicros;
   private boolean verbose;

   static {
      ClientSettings defaultInstance = new ClientSettings();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase2.registerDefaultInstance(ClientSettings.class, defaultInstance);
   }

   public static void clearMode(ClientSettings settings) {
      settings.bitField |= 32;
      settings.mode = 0;
   }

   public static void clearPriority(ClientSettings settings) {
      settings.bitField |= 16;
      settings.priority = 0;
   }

   /**
    * Every builder is created from the shared default instance.
    */
   public static ForwardingBase newBuilder() {
      return DEFAULT_INSTANCE.newBuilderInstance();
   }

   /**
    * Takes no value argument, so it can only turn enabled on.
    */
   public static void setEnabled(ClientSettings settings) {
      settings.bitField |= 2;
      settings.enabled = true;
   }

   public static void setTimestampMicros(ClientSettings settings, long timestampMicros) {
      settings.bitField |= 4;
      settings.timestampMicros = timestampMicros;
   }

   public static void setVerbose(ClientSettings settings, boolean verbose) {
      settings.bitField |= 8;
      settings.verbose = verbose;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
      // The dispatch index is method minus one. Index 0 returns byte 1, 2 builds the message info
      // from the default instance and a field table, 3 a new ClientSettings, 4 a ForwardingBase
      // over the default instance, and 5 the default instance itself. Example: method 5 gives
      // index 4 and a fresh builder.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new ForwardingBase(DEFAULT_INSTANCE);
               }
            } else {
               return new ClientSettings();
            }
         } else {
            Object[] fields = new Object[]{"", "", "", "", "", "", ""};
            ClientSettings defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", fields);
         }
      } else {
         return (byte)1;
      }
   }
}
