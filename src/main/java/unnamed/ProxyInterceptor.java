package unnamed;

/**
 * Adds nothing to ForwardingBase beyond passing the message to its constructor.
 */
public final class ProxyInterceptor extends ForwardingBase {
    public ProxyInterceptor(GeneratedMessageBase2 proto) {
        super(proto);
    }
}
