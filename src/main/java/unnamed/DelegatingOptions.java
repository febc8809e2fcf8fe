/*
 * Passes a GeneratedMessageBase2 delegate to ForwardingBase and adds no behavior of its own.
 */
package unnamed;

public final class DelegatingOptions extends ForwardingBase{

    public DelegatingOptions(GeneratedMessageBase2 delegate) {
        super(delegate);
    }
}
