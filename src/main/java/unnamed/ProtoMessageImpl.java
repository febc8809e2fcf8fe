/*
 * Protobuf lite builder created over the given message, adding nothing to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

public final class ProtoMessageImpl extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoMessageImpl(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
