package unnamed;

public final class MessageBuilder2 extends MessageBuilderBase {
    /**
     * Adds nothing; passes the message on to MessageBuilderBase.
     */
    public MessageBuilder2(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
