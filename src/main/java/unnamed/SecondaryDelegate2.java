package unnamed;

/**
 * Adds nothing to ForwardingBase beyond its constructor.
 */
public final class SecondaryDelegate2 extends ForwardingBase {
    public SecondaryDelegate2(GeneratedMessageBase2 dslJsonNavigation) {
        super(dslJsonNavigation);
    }
}
