package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class DefaultProtoMessage extends GeneratedMessageLite {
   private static final unnamed.DefaultProtoMessage DEFAULT_INSTANCE = new unnamed.DefaultProtoMessage();
   private int bitField0;
   private DefaultMessage config;

   static {
      GeneratedMessageLite.registerDefaultInstance(unnamed.DefaultProtoMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(int method) {
      switch(method - 1) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
         default:
            throw null;
         case 2:
            Object[] fields = new Object[]{"", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new unnamed.DefaultProtoMessage();
         case 4:
            return new ChildHolderWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
