package unnamed;

/**
 * Adds nothing of its own; every behaviour comes from MessageBuilder7.
 */
public final class LegacyWrapper extends MessageBuilder7 {
    public LegacyWrapper(GeneratedMessageBase2 generatedMessageBase) {
        super(generatedMessageBase);
    }
}
