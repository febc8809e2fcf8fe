package unnamed;

/**
 * Adds no fields or methods. The constructor only forwards the message to the base.
 */
public final class LiteMessageV1 extends com.google.protobuf.p implements LiteMessageV1OrBuilder {
    public LiteMessageV1(com.google.protobuf.s message) {
        super(message);
    }
}
