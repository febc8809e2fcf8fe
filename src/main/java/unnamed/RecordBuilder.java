/*
 * Protobuf-lite builder that starts from the given default instance and adds no behaviour of its
 * own.
 */
package unnamed;

public final class RecordBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public RecordBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
