package unnamed;

/**
 * Adds nothing to ProtoInputReader; all reading comes from the superclass.
 */
public final class UseWrapper extends ProtoInputReader {
    public UseWrapper(ProtoInput2 data) {
        super(data);
    }
}
