/*
 * Protobuf-lite builder over a given message that adds nothing to the library Builder.
 */
package unnamed;

public final class ResponseWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ResponseWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
