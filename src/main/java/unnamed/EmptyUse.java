package unnamed;

/**
 * Builder that adds nothing and only hands the message to MessageBuilder.
 */
public final class EmptyUse extends MessageBuilder {

    public EmptyUse(GeneratedMessageLite2 message) {
        super(message);
    }
}
