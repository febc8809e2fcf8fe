package unnamed;

/**
 * Adds nothing to BaseToggleController beyond its constructor.
 */
public final class SecondaryDelegate2 extends BaseToggleController {
    public SecondaryDelegate2(ProtoMessageBase2 dslJsonNavigation) {
        super(dslJsonNavigation);
    }
}
