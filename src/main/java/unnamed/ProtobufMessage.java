/*
 * Protobuf-lite builder that starts from the given message and carries MessageMarker.
 */
package unnamed;

public final class ProtobufMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements MessageMarker {

    public ProtobufMessage(
            com.google.protobuf.GeneratedMessageLite source) {
        super(source);
    }
}
