/*
 * ForwardingBase subclass that passes a GeneratedMessageBase2 straight to the base constructor and
 * adds nothing else.
 */
package unnamed;

public final class ReaderChildHolder extends ForwardingBase {
    public ReaderChildHolder(GeneratedMessageBase2 readerChild) {
        super(readerChild);
    }
}
