package unnamed;

/**
 * Only passes the message to the superclass and adds no behaviour.
 */
public final class ProtoMessageImpl extends com.google.protobuf.p implements ProtoMessageOrBuilder {
    public ProtoMessageImpl(com.google.protobuf.s message) {
        super(message);
    }
}
