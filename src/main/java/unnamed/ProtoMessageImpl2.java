/*
 * Lite protobuf builder created around a given message, which also exposes the MessageOrBuilder
 * type.
 */
package unnamed;

public final class ProtoMessageImpl2 extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageOrBuilder {
    public ProtoMessageImpl2(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
