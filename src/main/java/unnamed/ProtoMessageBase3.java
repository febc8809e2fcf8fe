/*
 * A protobuf-lite builder subclass that only forwards its message to the superclass constructor.
 */
package unnamed;

public final class ProtoMessageBase3 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
   public ProtoMessageBase3(com.google.protobuf.GeneratedMessageLite message) {
      super(message);
   }
}
