package unnamed;

/**
 * Adds no fields or methods. The constructor only forwards the message to the base.
 */
public final class LiteMessageV2 extends com.google.protobuf.p implements LiteMessageV2OrBuilder {
    public LiteMessageV2(com.google.protobuf.s message) {
        super(message);
    }
}
