/*
 * Thin subclass that passes a protocol message to ForwardingBase.
 */
package unnamed;

public final class WrappedStreamException extends ForwardingBase {

    public WrappedStreamException(GeneratedMessageBase2 protoMessage) {
        super(protoMessage);
    }

}
