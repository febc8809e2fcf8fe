/*
 * Protobuf lite builder over the given message instance, with no members of its own.
 */
package unnamed;

public final class ProtoWrapper2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
   public ProtoWrapper2(com.google.protobuf.GeneratedMessageLite instance) {
      super(instance);
   }
}
