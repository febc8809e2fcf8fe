package unnamed;

public final class ResourceWrapper extends ForwardingBase {
    /**
     * Adds no behavior of its own beyond what ForwardingBase provides.
     */
    public ResourceWrapper(GeneratedMessageBase2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
