/*
 * Passes its message argument straight to ForwardingBase and adds no behavior.
 */
package unnamed;

public final class ReaderBindingImpl extends ForwardingBase {
    public ReaderBindingImpl(GeneratedMessageBase2 args) {
        super(args);
    }
}
