/*
 * Protobuf lite builder seeded with the given default instance and typed as ApiService2; all of
 * its behaviour comes from GeneratedMessageLite.Builder.
 */
package unnamed;

public final class ProtobufMessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements ApiService2 {
    public ProtobufMessageWrapper(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
