/*
 * Adds nothing to ForwardingBase and only passes the next message to the base constructor.
 */
package unnamed;

public final class ForwardingMessage extends ForwardingBase {

    public ForwardingMessage(GeneratedMessageBase2 mNext) {
        super(mNext);
    }
}
