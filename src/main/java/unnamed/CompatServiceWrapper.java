package unnamed;

public final class CompatServiceWrapper extends BaseToggleController {
    /**
     * Adds no behaviour of its own; everything comes from BaseToggleController.
     */
    public CompatServiceWrapper(ProtoMessageBase2 protoMessageBase2) {
        super(protoMessageBase2);
    }
}
