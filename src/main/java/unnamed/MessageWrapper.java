/*
 * Protobuf-lite builder over a given message, adding nothing to the base builder.
 */
package unnamed;

public final class MessageWrapper
extends com.google.protobuf.GeneratedMessageLite.Builder
implements com.google.protobuf.MessageLiteOrBuilder {
    public MessageWrapper(com.google.protobuf.GeneratedMessageLite s) {
        super(s);
    }
}
