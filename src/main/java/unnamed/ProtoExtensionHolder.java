/*
 * A builder for a protobuf lite message over the given default instance; it adds nothing to the
 * base builder.
 */
package unnamed;

public final class ProtoExtensionHolder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoExtensionHolder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
