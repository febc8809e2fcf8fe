/*
 * A protobuf-lite builder that passes its message to the library Builder and adds nothing.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoMessageWrapper2(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
