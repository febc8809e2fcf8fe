/*
 * Protobuf lite builder over the given default instance, adding no behavior of its own.
 */
package unnamed;

public final class ProtoWrapper9 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    public ProtoWrapper9(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
