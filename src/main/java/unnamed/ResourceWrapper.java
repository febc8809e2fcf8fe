package unnamed;

public final class ResourceWrapper extends MessageBase {
    /**
     * Adds no behavior of its own beyond what MessageBase provides.
     */
    public ResourceWrapper(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
