/*
 * Protobuf-lite builder that passes the message it wraps straight to the library's Builder base.
 */
package unnamed;

public final class ProtoStreamWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ProtoStreamWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
