package unnamed;

/**
 * Adds nothing to ProtoBase beyond passing the message to its constructor.
 */
public final class ProxyInterceptor extends ProtoBase {
    public ProxyInterceptor(GeneratedMessageLite2 proto) {
        super(proto);
    }
}
