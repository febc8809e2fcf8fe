package unnamed;

/**
 * Adds nothing to MessageBuilder7. It only forwards the message to the parent.
 */
public final class ConfigWrapperAlt extends ForwardingBase {
    public ConfigWrapperAlt(GeneratedMessageBase2 generatedMessageBase) {
        super(generatedMessageBase);
    }
}
