package unnamed;

public final class MessageBuilder extends MessageBuilderBase {
    /**
     * Adds nothing; passes the message on to MessageBuilderBase.
     */
    public MessageBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
