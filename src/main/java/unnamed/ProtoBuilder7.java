/*
 * A protobuf-lite builder subclass that only passes the message through to the base builder
 * constructor.
 */
package unnamed;

public final class ProtoBuilder7 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoBuilder7(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
