/*
 * Wraps a GeneratedMessageBase2 by passing it straight to ForwardingBase.
 */
package unnamed;

public final class ByteBufferMessage extends ForwardingBase {
    public ByteBufferMessage(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
