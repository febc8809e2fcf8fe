/*
 * ForwardingBase subclass whose only work is handing a GeneratedMessageBase2 to the base
 * constructor.
 */
package unnamed;

public final class ReaderChildModel extends ForwardingBase {
    public ReaderChildModel(GeneratedMessageBase2 readerChild) {
        super(readerChild);
    }
}
