/*
 * Protobuf lite builder that adds nothing to the base builder for the given message.
 */
package unnamed;

public final class ProtoWrapper8 extends com.google.protobuf.GeneratedMessageLite.Builder implements
        com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper8(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
