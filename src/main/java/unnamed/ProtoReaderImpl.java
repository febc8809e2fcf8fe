/*
 * A ForwardingBase subclass that passes the given message to the superclass constructor and adds
 * nothing of its own.
 */
package unnamed;

public final class ProtoReaderImpl extends ForwardingBase {
    public ProtoReaderImpl(final GeneratedMessageBase2 protoSource) {
        super(protoSource);
    }

}
