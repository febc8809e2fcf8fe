/*
 * Protobuf lite builder that adds only a constructor taking the default message instance.
 */
package unnamed;

public final class SubscriptionMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageOrBuilder {
    public SubscriptionMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
