/*
 * Builder for a lite protobuf message that hands its starting message to the base builder.
 */
package unnamed;

public final class ProtoWrapper3 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper3(com.google.protobuf.GeneratedMessageLite input) {
        super(input);
    }
}
