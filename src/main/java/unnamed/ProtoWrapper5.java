/*
 * A protobuf-lite builder that passes its source message to GeneratedMessageLite.Builder and adds
 * nothing else.
 */
package unnamed;

public final class ProtoWrapper5 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  public ProtoWrapper5(com.google.protobuf.GeneratedMessageLite source) {
    super(source);
  }
}
