/*
 * Forwards all behaviour to ForwardingBase, built around a given GeneratedMessageBase2 message.
 */
package unnamed;

public final class RequestWrapper extends ForwardingBase {
    public RequestWrapper(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
