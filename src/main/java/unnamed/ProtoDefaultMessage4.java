/*
 * Protobuf-lite message type with no fields. It registers its shared default instance when the
 * class loads and answers request numbers through dynamicMethod.
 */
package unnamed;

public final class ProtoDefaultMessage4 extends GeneratedMessageBase2 {
   private static final ProtoDefaultMessage4 DEFAULT_INSTANCE = new ProtoDefaultMessage4();

   static {
      GeneratedMessageBase2.registerDefault(ProtoDefaultMessage4.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
      // Request 1 returns byte 1, 4 a new message, 5 a wrapper around the default, 3 message info
      // with an empty info string and no objects, and 6 the default. Any other number throws
      // NullPointerException from throw null.
      switch(methodToInvoke - 1) {
      case 0:
         return (byte)1;
      case 3:
         return new ProtoDefaultMessage4();
      case 4:
         return new ChildHolderWrapper(DEFAULT_INSTANCE);
      case 2:
         ProtoDefaultMessage4 defaultInstance = DEFAULT_INSTANCE;
         return newMessageInfo(defaultInstance, "", null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
