/*
 * Protobuf-lite builder subclass that adds nothing. It passes the given message straight to the
 * GeneratedMessageLite.Builder constructor.
 */
package unnamed;

public final class WrappedProtoMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
   public WrappedProtoMessage(com.google.protobuf.GeneratedMessageLite s) {
      super(s);
   }
}
