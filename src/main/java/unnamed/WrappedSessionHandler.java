/*
 * Adds no behaviour of its own and passes the handler straight to ForwardingBase.
 */
package unnamed;

public final class WrappedSessionHandler extends ForwardingBase {
    public WrappedSessionHandler(GeneratedMessageBase2 sessionHandler) {
        super(sessionHandler);
    }
}
