package unnamed;

/**
 * Adds nothing to the base; the message goes straight to its constructor.
 */
public final class ProtobufMessageBase extends com.google.protobuf.p implements ProtoEntryOrBuilder {
    public ProtobufMessageBase(com.google.protobuf.s message) {
        super(message);
    }
}
