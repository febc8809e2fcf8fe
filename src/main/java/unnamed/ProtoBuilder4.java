/*
 * Passes a generated message to ForwardingBase and adds nothing.
 */
package unnamed;

public final class ProtoBuilder4 extends ForwardingBase {
    public ProtoBuilder4(GeneratedMessageBase2 generatedMessage) {
        super(generatedMessage);
    }
}
