/*
 * Forwarding wrapper that hands its delegate message straight to ForwardingBase.
 */
package unnamed;

public final class InputWrapper extends ForwardingBase {
    public InputWrapper(GeneratedMessageBase2 delegate) {
        super(delegate);
    }
}
