/*
 * Wraps a GeneratedMessageBase2 by passing it straight to ForwardingBase.
 */
package unnamed;

public final class FinalMessageWrapper extends ForwardingBase {
    public FinalMessageWrapper(GeneratedMessageBase2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
