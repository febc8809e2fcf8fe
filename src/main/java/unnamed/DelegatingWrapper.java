package unnamed;

/**
 * Adds nothing to ForwardingBase beyond passing the message to it.
 */
public final class DelegatingWrapper extends ForwardingBase {
    public DelegatingWrapper(GeneratedMessageBase2 protoMessageBase2) {
        super(protoMessageBase2);
    }
}
