package unnamed;

/**
 * Declares no fields; all behaviour comes from the superclass.
 */
public final class ProtoWrapper8 extends com.google.protobuf.p implements
        ProtoEntryOrBuilder {
    public ProtoWrapper8(com.google.protobuf.s message) {
        super(message);
    }
}
