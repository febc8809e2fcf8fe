/*
 * Protocol buffers lite builder that only passes its message to the library builder constructor.
 */
package unnamed;

public final class ProtobufMessageWrapper3 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  public ProtobufMessageWrapper3(com.google.protobuf.GeneratedMessageLite params) {
    super(params);
  }
}
