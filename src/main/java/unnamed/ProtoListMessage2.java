/*
 * Protobuf-lite message type holding one repeated list. The list starts empty, and a shared
 * default instance is registered when the class loads.
 */
package unnamed;


import java.util.List;

public final class ProtoListMessage2 extends GeneratedMessageBase2 {
   private static final ProtoListMessage2 DEFAULT_INSTANCE = new ProtoListMessage2();
   private com.google.protobuf.Internal.ProtobufList elements;

   static {
      GeneratedMessageBase2.registerDefault(ProtoListMessage2.class, DEFAULT_INSTANCE);
   }

   public ProtoListMessage2() {
      this.elements = emptyProtobufList();
   }

   public static ProtoListMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Returns the held list itself rather than a copy.
    */
   public final List getElements() {
      return this.elements;
   }

   public final int getElementsCount() {
      return this.elements.size();
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, GeneratedMessageBase2 arg) {
      // Request 3 builds message info from an info string plus the ElementType2 class. 1 returns
      // byte 1, 4 a new message, 5 a wrapper around the default, and 6 the default. Any other
      // number throws NullPointerException.
      switch(methodToInvoke - 1) {
      case 0:
         return (byte)1;
      case 3:
         return new ProtoListMessage2();
      case 4:
         return new WrappedStreamException(DEFAULT_INSTANCE);
      case 2:
         Object[] objects = new Object[]{"", ElementType2.class};
         ProtoListMessage2 defaultInstance = DEFAULT_INSTANCE;
         return newMessageInfo(defaultInstance, "", objects);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
