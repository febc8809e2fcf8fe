/*
 * Protobuf lite builder started from the given message; it adds no members of its own.
 */
package unnamed;

public final class ProtoMessageAdapter2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

  public ProtoMessageAdapter2(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
