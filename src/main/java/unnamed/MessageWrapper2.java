package unnamed;

public final class MessageWrapper2 extends MessageWrapperBase {

    /**
     * Passes instance unchanged to MessageWrapperBase. This subclass adds no members.
     */
    public MessageWrapper2(GeneratedMessageLite2 instance) {
        super(instance);
    }

}
