/*
 * ForwardingBase subclass that only passes a GeneratedMessageBase2 delegate up.
 */
package unnamed;

public final class MessageLiteBuilder extends ForwardingBase {
    public MessageLiteBuilder(GeneratedMessageBase2 delegate) {
        super(delegate);
    }
}
