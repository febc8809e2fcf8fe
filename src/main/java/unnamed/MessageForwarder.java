package unnamed;

/**
 * Thin subclass that hands a GeneratedMessageBase2 to ForwardingBase and adds nothing else.
 */
public final class MessageForwarder extends ForwardingBase {
    public MessageForwarder(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
