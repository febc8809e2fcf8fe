package unnamed;

/**
 * Adds nothing to BaseToggleController beyond passing the message to it.
 */
public final class DelegatingWrapper extends BaseToggleController {
    public DelegatingWrapper( ProtoMessageBase2 protoMessageBase2) {
        super(protoMessageBase2);
    }
}
