/*
 * Protobuf-lite builder that starts from a given default message instance and adds nothing of its
 * own.
 */
package unnamed;

public final class ProtoWrapper7 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper7(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
