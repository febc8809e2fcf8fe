package unnamed;

/**
 * Protobuf message type with nothing of its own. All behaviour comes from the base class.
 */
public final class ProtoMessage23 extends com.google.protobuf.p implements ProtoMessage23OrBuilder {
    public ProtoMessage23(com.google.protobuf.s message) {
        super(message);
    }
}
