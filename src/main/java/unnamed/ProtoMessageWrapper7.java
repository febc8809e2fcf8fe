/*
 * Protobuf-lite builder subclass that passes its message to the GeneratedMessageLite.Builder
 * constructor and adds nothing.
 */
package unnamed;

public final class ProtoMessageWrapper7 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoMessageWrapper7(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
