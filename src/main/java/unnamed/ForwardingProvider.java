/*
 * Forwarding subclass that only passes the given message to its base constructor.
 */
package unnamed;

public final class ForwardingProvider extends ForwardingBase {
    public ForwardingProvider(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
