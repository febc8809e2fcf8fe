/*
 * Protobuf-lite style message holding a key size and CMAC parameters, registered with its default
 * instance when the class loads. Instances come from newBuilder() or parseFrom(), the static
 * setters write fields directly, and dynamicMethod answers the runtime's requests for builders,
 * fresh instances and the default instance.
 */
package unnamed;

public final class AesCmacKeyMessage extends GeneratedMessageBase2 {
   private static final AesCmacKeyMessage DEFAULT_INSTANCE = new AesCmacKeyMessage();
   private int keySize;
   private CmacParams params;

   static {
      // Runs once at class load, so the default instance is registered before any static method
      // here can use it.
      GeneratedMessageBase2.registerDefaultInstance(AesCmacKeyMessage.class, DEFAULT_INSTANCE);
   }

   public static TypeBuilder newBuilder() {
      return (TypeBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static AesCmacKeyMessage parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return (AesCmacKeyMessage) GeneratedMessageBase2.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static void setKeySizeTo32(AesCmacKeyMessage message) {
      message.keySize = 32;
   }

   public static void setParams(AesCmacKeyMessage message, CmacParams params) {
      message.params = params;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
      // The runtime's method number is shifted down by one: method 4 becomes index 3 and yields a
      // new empty message; any unmatched index returns null.
      int index = method - 1;
      switch (index) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = {"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new AesCmacKeyMessage();
         case 4:
            return new TypeBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public final int getKeySize() {
      return this.keySize;
   }

   public final CmacParams getParams() {
      CmacParams params = this.params;
      // An unset params field reads as CmacParams' default instance rather than null.
      return params == null ? CmacParams.getDefaultInstance() : params;
   }
}
