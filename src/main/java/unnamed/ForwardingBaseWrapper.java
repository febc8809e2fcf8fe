/*
 * Concrete ForwardingBase that only passes the given message to the superclass constructor.
 */
package unnamed;

public final class ForwardingBaseWrapper extends ForwardingBase {
    public ForwardingBaseWrapper(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
