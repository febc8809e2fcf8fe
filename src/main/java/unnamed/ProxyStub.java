/*
 * Adds nothing to ForwardingBase; it only passes the message object to its constructor.
 */
package unnamed;

public final class ProxyStub extends ForwardingBase {
    public ProxyStub(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
