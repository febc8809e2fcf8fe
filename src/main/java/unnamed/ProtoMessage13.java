/*
 * Lite protobuf message class whose single dynamicMethod answers the runtime's requests by number:
 * initialization state, the message-info schema, new instances, a builder, the default instance
 * and a lazily made parser. The default instance is created and registered with the base class
 * when the class loads, before any request can arrive.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage13 extends GeneratedMessageBase2 {

   private static volatile Parser PARSER;
   private static final ProtoMessage13 defaultInstance = new ProtoMessage13();
   private int zzc;
   private int zzd;
   private String zze = "";

   static {
      GeneratedMessageBase2.registerDefaultInstance(ProtoMessage13.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
      // Request numbers are shifted down by one, so request 1 reaches case 0; anything outside 1
      // to 7 goes to the default branch.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2: {
         Object[] objects = new Object[]{"", "", FieldVerifiers.VERIFIER, ""};
         return newMessageInfo(defaultInstance, "", objects);
      }
      case 3:
         return new ProtoMessage13();
      case 4:
         return new ProxyWrapper2(defaultInstance);
      case 5:
         return defaultInstance;
      case 6: {
         Parser parser = PARSER;
         // Double-checked locking: the volatile PARSER is read again inside the lock so concurrent
         // first calls share one parser.
         if(parser == null) {
            Parser created;
            synchronized(ProtoMessage13.class) {
               created = PARSER;
               if(created == null) {
                  created = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                  PARSER = created;
               }
            }

            return created;
         }

         return parser;
      }
      default:
         Failures.unsupported(null);
         return null;
      }
   }

}
