/*
 * A message type with one shared default instance, registered in the static block, whose
 * dynamicMethod returns per-operation objects: a marker byte, message info, a new instance, a
 * builder over the default, or the default itself.
 */
package unnamed;

public final class DefaultProtoMessage3 extends GeneratedMessageBase2 {
   private static final DefaultProtoMessage3 DEFAULT_INSTANCE = new DefaultProtoMessage3();
   private int bitField0;
   private int value;

   static {
      GeneratedMessageBase2.registerDefaultInstance(DefaultProtoMessage3.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int i, GeneratedMessageBase2 arg) {
      // The switch works on i - 1, so i = 3 reaches case 2 and returns message info; i = 2 and any
      // value outside 1 to 6 throw.
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] fields = new Object[]{"", ""};
            DefaultProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", fields);
         case 3:
            return new DefaultProtoMessage3();
         case 4:
            return new ForwardingBase(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
