/*
 * A builder for lite protocol-buffer messages that adds nothing to the library builder.
 */
package unnamed;

public final class ProtoParser extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoParser(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
