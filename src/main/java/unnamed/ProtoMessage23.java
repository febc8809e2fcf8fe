/*
 * Protobuf lite builder created from the given message, which the base builder uses as its default
 * instance.
 */
package unnamed;

public final class ProtoMessage23 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoMessage23(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
