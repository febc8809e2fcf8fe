package unnamed;

public final class DefaultProtoMessage3 extends mai {
   private static final DefaultProtoMessage3 DEFAULT_INSTANCE = new DefaultProtoMessage3();
   private int bitField0;
   private int value;

   static {
      mai.k(DefaultProtoMessage3.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object f(int i) {
      switch (i - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] fields = new Object[]{"", ""};
            DefaultProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance, "", fields);
         case 3:
            return new DefaultProtoMessage3();
         case 4:
            return new GeneratedMessageLite2(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
