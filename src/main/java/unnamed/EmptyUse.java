/*
 * Passes its message to ForwardingBase and adds no behaviour of its own.
 */
package unnamed;

public final class EmptyUse extends ForwardingBase {

    public EmptyUse(GeneratedMessageBase2 message) {
        super(message);
    }
}
