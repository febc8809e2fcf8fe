package unnamed;

/**
 * Adds nothing to ForwardingBase beyond fixing the message type passed in.
 */
public final class UseDelegate extends ForwardingBase
{
    public UseDelegate(final GeneratedMessageBase2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
