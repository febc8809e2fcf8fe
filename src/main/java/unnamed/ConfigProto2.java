/*
 * Protobuf-lite message with two byte-string fields, each empty until set. A presence bit in
 * bitField0 records each set: bit 1 for primary, bit 2 for secondary. The static block builds and
 * registers the shared default instance, which newBuilder, the builder case and the parser are all
 * based on. The runtime calls dynamicMethod with a numbered request, and it returns the matching
 * object.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigProto2 extends GeneratedMessageBase2 {
   private int bitField0;
   private ByteString primaryConfig;
   private ByteString secondaryConfig;
   private static final ConfigProto2 DEFAULT_INSTANCE;
   private static volatile Parser parser;
   private byte memoizedIsInitialized;

   public ConfigProto2() {
      ByteString empty = ByteString.EMPTY;
      this.primaryConfig = empty;
      this.secondaryConfig = empty;
      this.memoizedIsInitialized = (byte)2;
   }

   static {
      ConfigProto2 defaultInstance = new ConfigProto2();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase2.registerDefaultInstance(ConfigProto2.class, defaultInstance);
   }

   public static ConfigMessage6 newBuilder() {
      // Casts whatever builder the default instance creates to ConfigMessage6.
      return (ConfigMessage6) DEFAULT_INSTANCE.createBuilder();
   }

   public static void setPrimaryConfig(ConfigProto2 message, ByteString value) {
      message.bitField0 |= 1;
      message.primaryConfig = value;
   }

   public static void setSecondaryConfig(ConfigProto2 message, ByteString value) {
      message.bitField0 |= 2;
      message.secondaryConfig = value;
   }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        Parser obj;
        // Subtracting one shifts the request numbers onto zero-based cases, so request 1 reads the
        // memoized flag and request 7 builds the parser.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // A null argument stores 0 and any other argument stores 1.
                memoizedIsInitialized = (arg == null) ? (byte) 0 : (byte) 1;
               return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", ""});
            case 3:
                return new ConfigProto2();
            case 4:
                return new ConfigMessage6(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the parser with double-checked locking
                obj = parser;
               if (obj == null) {
                  synchronized(ConfigProto2.class) {
                     obj = parser;
                     if (obj == null) {
                        // The second read under the class lock, together with the volatile field,
                        // lets only one thread create the parser and publish it to others.
                        obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        parser = obj;
                     }
                  }
               }

               return obj;
            default:
                // Any request outside 1 to 7 goes to Failures.unsupported, then yields null.
                Failures.unsupported(null);
                return null;
        }
    }
}
