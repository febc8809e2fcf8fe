package unnamed;

public final class WrappedStreamException extends BaseToggleController {

    /**
     * Adds nothing and only passes the message to the parent constructor.
     */
    public WrappedStreamException(ProtoMessageBase2 protoMessage) {
        super(protoMessage);
    }

}
