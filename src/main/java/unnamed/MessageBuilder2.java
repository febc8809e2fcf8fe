package unnamed;

public final class MessageBuilder2 extends ForwardingBase {
    /**
     * Adds nothing; passes the message on to ForwardingBase.
     */
    public MessageBuilder2(GeneratedMessageBase2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
