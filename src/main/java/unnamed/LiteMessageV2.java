/*
 * Protobuf-lite builder, built on the given message by the GeneratedMessageLite.Builder
 * constructor.
 */
package unnamed;

public final class LiteMessageV2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public LiteMessageV2(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
