package unnamed;

/**
 * Adds nothing to DelegateBase beyond fixing the message type passed in.
 */
public final class UseDelegate extends DelegateBase
{
    public UseDelegate(final GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
