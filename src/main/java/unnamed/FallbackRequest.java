/*
 * Wraps a GeneratedMessageBase2, passing it unchanged to the ForwardingBase constructor.
 */
package unnamed;

public final class FallbackRequest extends ForwardingBase {
    public FallbackRequest(GeneratedMessageBase2 generatedMessageBase) {
        super(generatedMessageBase);
    }
}
