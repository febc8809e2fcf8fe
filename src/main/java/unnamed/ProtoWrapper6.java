/*
 * Protobuf lite builder that passes the given message to the base Builder constructor and adds
 * nothing else.
 */
package unnamed;

public final class ProtoWrapper6 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper6(com.google.protobuf.GeneratedMessageLite sVar) {
        super(sVar);
    }
}
