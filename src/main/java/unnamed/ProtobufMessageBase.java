/*
 * Wraps a lite protobuf message in a builder by passing it to the superclass constructor.
 */
package unnamed;

public final class ProtobufMessageBase extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtobufMessageBase(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
