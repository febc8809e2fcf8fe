/*
 * Wraps a GeneratedMessageBase2 by handing it straight to the ForwardingBase constructor.
 */
package unnamed;

public final class MessageWrapper2 extends ForwardingBase {

    public MessageWrapper2(GeneratedMessageBase2 instance) {
        super(instance);
    }

}
