package unnamed;

public final class CompatServiceWrapper extends ForwardingBase {
    /**
     * Adds no behaviour of its own; everything comes from ForwardingBase.
     */
    public CompatServiceWrapper(GeneratedMessageBase2 protoMessageBase2) {
        super(protoMessageBase2);
    }
}
