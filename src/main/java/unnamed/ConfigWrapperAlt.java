package unnamed;

/**
 * Adds nothing to GeneratedMessageBuilder. It only forwards the message to the parent.
 */
public final class ConfigWrapperAlt extends GeneratedMessageBuilder {
    public ConfigWrapperAlt(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
