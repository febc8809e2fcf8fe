package unnamed;

public final class ByteBufferMessage extends ForwardingBase {
}
