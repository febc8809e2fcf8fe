/*
 * Protobuf-lite style message holding a timeout and three boolean switches, each read through a
 * getter. A shared default instance is built and registered when the class loads. dynamicMethod
 * answers the framework's per-operation requests, such as a new instance, a builder, the default
 * instance or the parser.
 */
package unnamed;

public final class RemoteConfig extends GeneratedMessageBase2 {
   private static final RemoteConfig DEFAULT_INSTANCE;
   private int bitField;
   /**
    * A field initializer, so every new instance, the default one included, starts at 5000 rather
    * than zero.
    */
   private int timeoutMillis = 5000;
   private boolean enabled;
   private boolean strict;
   private boolean verbose;
   private static volatile MessageParser parser;

   public final int getTimeoutMillis() {
      return this.timeoutMillis;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isStrict() {
      return this.strict;
   }

   public final boolean isVerbose() {
      return this.verbose;
   }

   public static RemoteConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase2 message) {
      // Case 0 reports the message as initialized, case 3 creates an empty instance, and case 4 a
      // builder over the default instance. Any unlisted kind goes to Failures.unsupported.
      switch(StringUtils.getMethodKind(method)) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
         return new RemoteConfig();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // lazily created parser, guarded by double-checked locking
            MessageParser current = parser;
            // parser is volatile, so the unlocked read is only a fast path; the locked re-read
            // ensures a single DefaultRegistry2 is created even when threads race.
            if(current == null) {
               MessageParser created;
               synchronized(RemoteConfig.class) {
                  created = parser;
                  if(created == null) {
                     created = new DefaultRegistry2();
                     parser = created;
                  }
               }
               return created;
            }
            return current;
         }
      default:
         Failures.unsupported(null);
         return null;
      }
   }

   static {
      RemoteConfig defaultInstance = new RemoteConfig();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase2.registerDefaultInstance(RemoteConfig.class, defaultInstance);
   }
}
