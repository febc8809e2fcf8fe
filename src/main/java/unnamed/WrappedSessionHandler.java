package unnamed;

/**
 * Adds no behaviour. It passes the handler straight to SessionHandlerBase.
 */
public final class WrappedSessionHandler extends SessionHandlerBase {
    public WrappedSessionHandler(GeneratedMessageLite2 sessionHandler) {
        super(sessionHandler);
    }
}
