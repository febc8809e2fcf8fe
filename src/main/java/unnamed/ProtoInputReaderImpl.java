package unnamed;

/**
 * Adds nothing to ProtoInputReader and only forwards its input.
 */
public final class ProtoInputReaderImpl extends ProtoInputReader {
    public ProtoInputReaderImpl(ProtoInput2 protoInput2) {
        super(protoInput2);
    }
}
