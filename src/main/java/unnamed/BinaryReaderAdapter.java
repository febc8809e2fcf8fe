/*
 * Passes a GeneratedMessageBase2 to ForwardingBase and adds no members of its own.
 */
package unnamed;

public final class BinaryReaderAdapter extends ForwardingBase {
    public BinaryReaderAdapter(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
