/*
 * Adds no behaviour of its own and passes the handler straight to ForwardingBase.
 */
package unnamed;

public final class WrappedErrorHandler extends ForwardingBase {
    public WrappedErrorHandler(GeneratedMessageBase2 errorHandler) {
        super(errorHandler);
    }
}
