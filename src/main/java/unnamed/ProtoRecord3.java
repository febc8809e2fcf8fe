/*
 * A protobuf-lite style message with a presence bit field, two rule enums, a boolean and a long.
 * The static block creates the one default instance and registers it with the base class.
 * dynamicMethod answers the runtime's numbered operations from that instance: initialization
 * state, message info, new instances, builder proxies, the default instance and a lazily created
 * shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord3 extends GeneratedMessageBase2 {
   private static final ProtoRecord3 DEFAULT_INSTANCE;
   private int BitField0_;
   private int bundleFreshnessRule_;
   private int batteryLevelChargingRule_;
   private boolean doNotNotifyIfAppIsActive_;
   private long reEnqueueAfterMillis_;
   private static volatile Parser PARSER;

   @Override
   public final Object dynamicMethod(int operation, GeneratedMessageBase2 message) {
      // operation is one-based, so subtracting one maps 1 to 7 onto cases 0 to 6; any other value
      // goes to Failures.unsupported.
      switch(operation - 1) {
      case 0:
         // Reports the message as already initialized.
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The two enum verifiers are placed among the field entries given to newMessageInfo, so
         // the values of the two rule enums can be checked.
         Object[] objects = new Object[]{"", "", EnumVerifiers.freshnessRuleVerifier, "", EnumVerifiers.batteryLevelRuleVerifier, "", ""};
         ProtoRecord3 defaultInstance = DEFAULT_INSTANCE;
         return newMessageInfo(defaultInstance, "", objects);
      case 3:
         return new ProtoRecord3();
      case 4:
         return new ProxyWrapper2(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the volatile PARSER is read once without the lock and again
         // inside it, so concurrent first calls still create and publish a single parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ProtoRecord3.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         Failures.unsupported(null);
         return null;
      }
   }

   static {
      // Must run before any dynamicMethod call, because cases 2, 4, 5 and 6 all read
      // DEFAULT_INSTANCE.
      DEFAULT_INSTANCE = new ProtoRecord3();
      GeneratedMessageBase2.registerDefaultInstance(ProtoRecord3.class, DEFAULT_INSTANCE);
   }
}
