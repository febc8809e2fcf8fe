/*
 * Passes a GeneratedMessageBase2 to ForwardingBase and adds no behavior of its own.
 */
package unnamed;

public final class ProxyWrapper2 extends ForwardingBase {
    public ProxyWrapper2(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
