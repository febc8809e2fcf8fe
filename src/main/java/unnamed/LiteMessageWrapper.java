/*
 * Protobuf lite builder seeded with the given message instance, also typed as MessageOrBuilder.
 */
package unnamed;

public final class LiteMessageWrapper  extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        MessageOrBuilder {

    public LiteMessageWrapper(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }



}
