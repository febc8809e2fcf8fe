/*
 * Wraps a GeneratedMessageBase2 by passing it unchanged to ForwardingBase.
 */
package unnamed;

public final class ChildHolderWrapper extends ForwardingBase {
    public ChildHolderWrapper(final GeneratedMessageBase2 params) {
        super(params);
    }
}
