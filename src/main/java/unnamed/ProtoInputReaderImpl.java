/*
 * Forwarding wrapper that passes the given generated message straight to its base.
 */
package unnamed;

public final class ProtoInputReaderImpl extends ForwardingBase {
    public ProtoInputReaderImpl(GeneratedMessageBase2 protoInput2) {
        super(protoInput2);
    }
}
