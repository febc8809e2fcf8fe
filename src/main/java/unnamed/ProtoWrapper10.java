/*
 * A protobuf-lite builder that passes its message straight to GeneratedMessageLite.Builder and
 * adds nothing else.
 */
package unnamed;

public final class ProtoWrapper10 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper10(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
