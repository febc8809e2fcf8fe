/*
 * Protobuf lite builder over a given message, which also carries the MessageMarker interface.
 */
package unnamed;

public final class GeneratedProtoMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageMarker {
    public GeneratedProtoMessage(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
