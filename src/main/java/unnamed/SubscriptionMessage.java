package unnamed;

/**
 * Message built from the default instance handed to the superclass.
 */
public final class SubscriptionMessage extends com.google.protobuf.p implements MessageOrBuilder {
    public SubscriptionMessage(com.google.protobuf.s defaultInstance) {
        super(defaultInstance);
    }
}
