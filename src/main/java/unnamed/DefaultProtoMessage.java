/*
 * A protobuf-lite style message with no declared fields. Its base class reaches the shared default
 * instance, the message info, new instances and a wrapper through selector calls to dynamicMethod.
 */
package unnamed;


public final class DefaultProtoMessage extends GeneratedMessageBase2 {
   private static final unnamed.DefaultProtoMessage DEFAULT_INSTANCE = new unnamed.DefaultProtoMessage();
   private int bitField0;
   private GeneratedMessageBase2 config;

   static {
      // Registering at class load lets the base class look up DEFAULT_INSTANCE by this class.
      GeneratedMessageBase2.registerDefaultInstance(unnamed.DefaultProtoMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
      // Selector n maps to case n-1. So 1 gives byte 1, 3 the message info built from fields, 4 a
      // fresh instance, 5 a ChildHolderWrapper around DEFAULT_INSTANCE, and 6 DEFAULT_INSTANCE
      // itself. Selector 2 and any other value end in a thrown NullPointerException.
      switch(method - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            throw null;
         case 2:
            Object[] fields = new Object[]{"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new unnamed.DefaultProtoMessage();
         case 4:
            return new ChildHolderWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
