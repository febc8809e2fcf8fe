package unnamed;

/**
 * Declares only a constructor that hands its argument to the superclass.
 */
public final class ProtoBaseMessage extends com.google.protobuf.p implements ProtoBaseMessageOrBuilder {
    public ProtoBaseMessage(com.google.protobuf.s sVar) {
        super(sVar);
    }
}
