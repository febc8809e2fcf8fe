/*
 * Protobuf lite builder over a given message instance that adds no behavior.
 */
package unnamed;

public final class ProtoBaseMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoBaseMessage(com.google.protobuf.GeneratedMessageLite sVar) {
        super(sVar);
    }
}
